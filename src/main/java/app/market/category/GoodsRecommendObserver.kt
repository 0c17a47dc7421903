/*
 * Applies recommended goods pages to CategoryFragment. A first page replaces the items and later
 * pages are added, load-more follows hasMore, and both refresh indicators always stop. Every
 * non-null result also asks the banner and featured fragments to refresh their data.
 */
package app.market.category

import android.view.View
import app.log.LogUtils
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult

class GoodsRecommendObserver(
    private val fragment: CategoryFragment
) : Observer<PageResult<RecommendGoods>> {
    override fun onChanged(result: PageResult<RecommendGoods>?) {
        // On a failed load the recommend title is hidden, even though items from earlier pages
        // stay listed.
        fragment.recommendTitleIv.visibility = if (result != null) View.VISIBLE else View.GONE
        if (result != null) {
            if (result.isFirst) {
                fragment.adapter.setGoods(result.data)
            } else {
                fragment.adapter.addGoods(result.data)
            }
            // This runs for load-more pages as well, not only for first pages.
            fragment.bannerFragment.refreshData()
            fragment.featuredRecommendFragment.refreshData()
            fragment.refreshLayout.setEnableLoadMore(result.hasMore)
        } else {
            LogUtils.instance.logInfo(
                "GoodsListFragment", "get data error.."
            )
        }
        fragment.refreshLayout.finishLoadMore()
        fragment.refreshLayout.finishRefresh()
    }
}
