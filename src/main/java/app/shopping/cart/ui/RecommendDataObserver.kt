/*
 * Applies each page of recommended goods to the recommendation fragment: it replaces or appends
 * items, turns load-more on or off, and always ends the refresh.
 */
package app.shopping.cart.ui

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.howugo.ui.shopping.RecommendListFragment
import com.cymerio.http.PageResult

class RecommendDataObserver(val fragment: RecommendListFragment) : Observer<PageResult<RecommendGoods>> {

    override fun onChanged(result: PageResult<RecommendGoods>?) {
        // The title shows only for a non-null result with data; an empty page hides it even if
        // earlier pages filled the list.
        fragment.mRecommendTitleIv.visibility = if (result != null && result.data.isNotEmpty()) View.VISIBLE else View.GONE
        if (result != null) {
            // The first page replaces the adapter contents and later pages are appended, so a
            // refresh does not duplicate goods.
            if (result.isFirst) {
                fragment.mAdapter.setGoods(result.data)
            } else {
                fragment.mAdapter.addGoods(result.data)
            }
            fragment.mRefreshLayout.setEnableLoadMore(result.hasMore)
        }
        // This is called even for a null result, so the refresh indicator never stays spinning.
        fragment.mRefreshLayout.finishRefresh()
    }

}
