/*
 * Pull-to-refresh handler: reloads the refund list from its first page, which the observer uses to
 * replace all items.
 */
package app.order.ui2

import com.scwang.smart.refresh.layout.api.RefreshLayout

class RefundOrdersRefreshListener(private val fragment: RefundOrdersFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.viewModel.loadPage(true)
    }
}
