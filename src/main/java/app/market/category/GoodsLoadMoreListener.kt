/*
 * When the list reaches its end, this asks the view model for the next goods page of the
 * fragment's category, passing false where a refresh passes true.
 */
package app.market.category

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class GoodsLoadMoreListener(
    private val fragment: GoodsListFragment
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadGoodsList(fragment.categoryId, false, null)
    }
}
