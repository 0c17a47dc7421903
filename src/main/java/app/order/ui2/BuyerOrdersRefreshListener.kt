/*
 * Pull-to-refresh handler: reloads the tab from cursor 0, which the acceptor flags as a first page
 * so the observer replaces the list.
 */
package app.order.ui2

import com.scwang.smart.refresh.layout.api.RefreshLayout

class BuyerOrdersRefreshListener(private val fragment: BuyerOrdersFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.viewModel.loadPage(type = fragment.type)
    }
}
