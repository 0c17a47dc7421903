/*
 * On pull-to-refresh, this requests the first goods page for the fragment's category.
 * GoodsListPageObserver then replaces the list with it.
 */
package app.market.category

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class GoodsRefreshListener(
    private val fragment: GoodsListFragment
) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadGoodsList(fragment.categoryId, true, null)
    }
}
