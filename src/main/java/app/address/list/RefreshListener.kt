package app.address.list

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pull-to-refresh reloads the whole list through the view model.
 */
class RefreshListener(private val fragment: AddressListFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadAddresses()
    }
}
