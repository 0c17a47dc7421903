package app.market.category

import d.l.a.a.a.RefreshLayout
import d.l.a.a.g.OnRefreshListener

/**
 * Pull-to-refresh reloads the first page of this category, replacing current goods.
 */
class GoodsRefreshListener(
    private val fragment: GoodsListFragment
) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadGoodsList(fragment.categoryId, true, null)
    }
}
