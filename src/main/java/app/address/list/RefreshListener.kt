/*
 * Reloads the address list from the view model when the user pulls to refresh.
 */
package app.address.list

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshListener(private val fragment: AddressListFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadAddresses()
    }
}
