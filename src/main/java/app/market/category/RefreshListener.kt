package app.market.category

import d.l.a.a.a.RefreshLayout
import d.l.a.a.g.OnLoadMoreListener

/**
 * Pulling up loads the next page; false marks it as an append rather than a reload.
 */
class RefreshListener(
    private val fragment: CategoryFragment
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadGoodsList(fragment.categoryId, false, null)
    }
}
