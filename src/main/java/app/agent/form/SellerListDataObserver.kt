/*
 * Applies one page of seller results to the list. It stops any running refresh or load-more
 * animation, then replaces the adapter's sellers on the first page or appends them on later pages.
 * The hasMore flag drives both the footer and whether load-more stays enabled.
 */
package app.agent.form

import androidx.lifecycle.Observer
import com.cymerio.http.PageResult
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.SellerListActivity
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SellerListDataObserver(private val activity: SellerListActivity): Observer<PageResult<SellerBaseInfo>?> {
    override fun onChanged(result: PageResult<SellerBaseInfo>?) {
        // Both finish calls run before the null check, so even a null result stops the spinners.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        if (result == null) return
        // For example, hasMore false shows the footer and, at the end of the method, disables
        // load-more.
        activity.mAdapter.footerVisible = !result.hasMore
        if (result.isFirst) {
            activity.mAdapter.setSellers(result.data)
        } else {
            activity.mAdapter.addSellers(result.data)
        }
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(result.hasMore)
    }
}
