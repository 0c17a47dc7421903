/*
 * Load-more handler: requests the next page for the fragment's tab, starting from the cursor
 * returned by getLastCursor.
 */
package app.order.ui2

import com.scwang.smart.refresh.layout.api.RefreshLayout

class BuyerOrdersLoadMoreListener(private val fragment: BuyerOrdersFragment) : com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.viewModel.loadPage(type = fragment.type,cursor = fragment.viewModel.getLastCursor())
    }
}
