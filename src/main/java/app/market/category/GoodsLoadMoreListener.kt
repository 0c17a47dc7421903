package app.market.category

import d.l.a.a.a.RefreshLayout
import d.l.a.a.g.OnLoadMoreListener

/**
 * Pulling up fetches the next page of this category and appends it.
 */
class GoodsLoadMoreListener(
    private val fragment: GoodsListFragment
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadGoodsList(fragment.categoryId, false, null)
    }
}
