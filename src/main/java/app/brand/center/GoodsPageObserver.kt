/*
 * Applies each posted goods page to the activity's adapter and refresh layout. A null page only
 * logs, but the spinners are stopped on every outcome.
 */
package app.brand.center

import androidx.lifecycle.Observer
import app.log.LogUtils
import com.cymerio.howugo.ui.brand.BrandCenterActivity
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult

class GoodsPageObserver(private val activity: BrandCenterActivity) : Observer<PageResult<RecommendGoods>> {
    override fun onChanged(pageResult: PageResult<RecommendGoods>?) {
        if (pageResult != null) {
            // A first page replaces the list and re-evaluates the empty view, while later pages
            // are appended.
            if (pageResult.isFirst) {
                activity.mAdapter.setGoods(pageResult.data)
                activity.updateEmptyView()
            } else {
                activity.mAdapter.appendGoods(pageResult.data)
            }
            // Load-more stays enabled only while the server reports more pages.
            activity.mRefreshLayout.setEnableLoadMore(pageResult.hasMore)
        } else {
            LogUtils.logInfo("BrandCenterActivity", "get data error..")
        }
        // Both finish calls run whatever the result, so neither indicator stays spinning.
        activity.mRefreshLayout.finishRefresh()
        activity.mRefreshLayout.finishLoadMore()
    }

}
