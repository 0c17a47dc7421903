/*
 * Applies a goods page to GoodsListFragment. A first page replaces the adapter items, and later
 * pages are appended. Load-more stays enabled only while hasMore is true, and overlays are
 * removed. A null value means the request failed.
 */
package app.market.category

import app.log.LogUtils
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult

class GoodsListPageObserver(
    private val fragment: GoodsListFragment
) : Observer<PageResult<RecommendGoods>> {
    override fun onChanged(result: PageResult<RecommendGoods>?) {
        if (result != null) {
            if (result.isFirst) {
                fragment.adapter.setGoods(result.data)
            } else {
                fragment.adapter.appendGoods(result.data)
            }
            // When hasMore is false, load-more is turned off until a later page turns it back on.
            fragment.mRefreshLayout.setEnableLoadMore(result.hasMore)
            fragment.removeOverlays()
        } else {
            LogUtils.instance.logInfo(
                "GoodsListFragment", "get data error.."
            )
            // The error page appears only when nothing is listed yet, so a failed load-more keeps
            // the current items.
            if (fragment.adapter.itemCount == 0) {
                fragment.showErrorPage()
            }
        }
        // Both indicators are finished on every path, whichever kind of load was running.
        fragment.mRefreshLayout.finishLoadMore()
        fragment.mRefreshLayout.finishRefresh()
    }
}
