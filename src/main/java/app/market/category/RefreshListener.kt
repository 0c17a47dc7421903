/*
 * Handles load-more, not pull-to-refresh, for CategoryFragment. It requests the next goods page of
 * the fragment's category from its view model by passing false.
 */
package app.market.category

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class RefreshListener(
    private val fragment: CategoryFragment
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadGoodsList(fragment.categoryId, false, null)
    }
}
