/*
 * Renders each OrderPage2 published by the buyer view model into the fragment. It ends both
 * refresh spinners, then replaces or appends the adapter's items.
 */
package app.order.ui2

import android.view.View
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.refresh_list.*

class BuyerOrdersObserver(private val fragment: BuyerOrdersFragment) : Observer<OrderPage2> {
    override fun onChanged(page: OrderPage2?) {
        fragment.refreshLayout.finishRefresh()
        fragment.refreshLayout.finishLoadMore()
        // Null means a load failed. The error page appears only when the list is empty, so pages
        // already shown stay visible.
        if (page == null) {
            if (fragment.adapter.itemCount == 0) {
                fragment.showErrorPage()
            }
        } else {
            if (page.isFirst) {
                fragment.adapter.replaceItems(page.page.data)
                // The empty view is updated only for a first page, so an empty appended page
                // leaves it as it was.
                fragment.emptyView.visibility = if (page.page.isEmpty) View.VISIBLE else View.GONE
            } else {
                fragment.adapter.appendItems(page.page.data)
            }
            // Load-more stays enabled while the page reports hasMore.
            fragment.refreshLayout.setEnableLoadMore(page.page.hasMore)
            fragment.removeLoadingView()
        }
    }
}
