/*
 * Applies each page of search results to the goods fragment: the first page replaces the list, a
 * later page is appended, and load-more stays enabled only while hasMore is true; null results are
 * skipped.
 */
package app.search.ui

import android.view.View
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.search.SearchGoodsFragment
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2
import kotlinx.android.synthetic.main.fragment_search_goods.*

class SearchGoodsObserver(private val fragment: SearchGoodsFragment) : Observer<PageResult2<SearchGoods>> {

    override fun onChanged(result: PageResult2<SearchGoods>?) {
        result ?: return
        if (result.isFirst) {
            // 刷新数据
            fragment.goodsAdapter.replaceGoods(result.data)
            // Only the first page decides the empty view; appended pages never change it.
            fragment.emptyView.visibility = if (result.data.isEmpty()) View.VISIBLE else View.GONE
        } else {
            // 加载更多
            fragment.goodsAdapter.appendGoods(result.data)
        }
        fragment.mRefreshLayout.setEnableLoadMore(result.hasMore)
    }

}
