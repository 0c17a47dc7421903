/*
 * Handles pull-to-refresh on the recommendation list by asking its view model to reload the goods
 * list with fixed arguments.
 */
package app.shopping.cart.ui

import com.cymerio.howugo.ui.shopping.RecommendListFragment

class RecommendRefreshListener(val fragment: RecommendListFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.viewModel.loadGoodsList(1, false, null, 20)
    }
}
