/*
 * Applies each refund PageResult to the fragment. It ends both spinners, then replaces the list
 * when the result is flagged first and appends otherwise.
 */
package app.order.ui2

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.order.model.RefundDetail
import com.cymerio.http.PageResult
import kotlinx.android.synthetic.main.refresh_list.*

class RefundOrdersObserver(private val fragment: RefundOrdersFragment) : Observer<PageResult<RefundDetail>> {
    override fun onChanged(result: PageResult<RefundDetail>?) {
        fragment.refreshLayout.finishRefresh()
        fragment.refreshLayout.finishLoadMore()
        // Null follows a failed load. The error page is shown only if the list is still empty.
        if (result == null) {
            if (fragment.adapter.itemCount == 0) {
                fragment.showErrorPage()
            }
        } else {
            // Unlike the buyer side, the first-page flag comes from the PageResult itself, not
            // from a wrapper.
            if (result.isFirst) {
                fragment.adapter.replaceItems(result.data)
                fragment.emptyView.visibility = if (result.isEmpty) View.VISIBLE else View.GONE
            } else {
                fragment.adapter.appendItems(result.data)
            }
            // Load-more is turned off once hasMore is false.
            fragment.refreshLayout.setEnableLoadMore(result.hasMore)
            fragment.removeLoadingView()
        }
    }
}
