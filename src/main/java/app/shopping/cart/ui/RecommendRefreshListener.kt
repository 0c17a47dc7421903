package app.shopping.cart.ui

import com.cymerio.howugo.ui.shopping.RecommendListFragment

class RecommendRefreshListener(val fragment: RecommendListFragment) : d.l.a.a.g.b_2 {

    override fun a(it: d.l.a.a.a.i_2) {
        // A pull-to-refresh always reloads from page 1 with a page size of 20.
        fragment.viewModel.loadRecommendGoods(1, false, null, 20)
    }
}
