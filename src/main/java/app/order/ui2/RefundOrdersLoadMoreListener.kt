/*
 * Load-more handler: passing false makes the view model continue from its last cursor instead of
 * 0.
 */
package app.order.ui2

import com.scwang.smart.refresh.layout.api.RefreshLayout

class RefundOrdersLoadMoreListener(private val fragment: RefundOrdersFragment) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.viewModel.loadPage(false)
    }
}
