/*
 * Pull-to-refresh listener that reloads the fragment's category goods through its view model, with
 * the same arguments as loadData.
 */
package app.market.category

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CategoryRefreshListener(private val fragment: CategoryFragment): OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadGoodsList(fragment.categoryId, true, null)
    }
}
