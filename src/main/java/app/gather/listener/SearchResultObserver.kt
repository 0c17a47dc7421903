/*
 * Applies each page of search results to the goods list. A first page replaces the items and shows
 * the empty-state layout only when the page has no data. Later pages are appended. Load-more stays
 * enabled only while the result reports hasMore.
 */
package app.gather.listener

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.gather.GatherGoodsActivity
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2

/**
 * 描述:搜索结果返回监听
 * @ClassName SearchResultObserver
 */
class SearchResultObserver(private val activity: GatherGoodsActivity) : Observer<PageResult2<SearchGoods>> {
    override fun onChanged(it: PageResult2<SearchGoods>?) {
        // A null result is ignored, leaving the list and load-more state as they were.
        if (it != null) {
            if (it.isFirst) {
                activity.findViewById<View>(R.id.layoutSearchEmpty).visibility = if (it.data.isEmpty()) View.VISIBLE else View.GONE
                activity.goodsAdapter.setGoods(it.data)
            } else {
                activity.goodsAdapter.appendGoods(it.data)
            }
            activity.mRefreshLayout.setEnableLoadMore(it.hasMore)
        }
    }
}
