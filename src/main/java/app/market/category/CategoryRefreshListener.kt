package app.market.category

import com.scwang.smartrefresh.layout.api.RefreshLayout
import d.l.a.a.g.d_2

/**
 * Pull-to-refresh reloads the category from scratch with the same arguments as loadData.
 */
class CategoryRefreshListener(private val fragment: CategoryFragment): d_2 {
    override fun b(refreshLayout: RefreshLayout) {
        fragment.viewModel.loadGoodsList(fragment.categoryId, true, null)
    }
}
