/*
 * Tells the recommended list fragment to stop refreshing when the scroll view reaches its exact
 * bottom.
 */
package app.favorite

import androidx.core.widget.NestedScrollView
import com.cymerio.howugo.ui.shopping.RecommendListFragment

/**
 * 商品列表滚动监听
 */
class ScrollListener(private val fragment: RecommendListFragment) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (view?.getChildAt(0)
                ?.let { if (view != null) it.measuredHeight - view.measuredHeight else null })
                ?.let {
                    // The bottom is the content height minus the viewport height: 3000 minus 1800
                    // gives 1200, and only a scrollY of exactly 1200 counts. A null view or a
                    // missing child skips the check.
                    if (scrollY == it) {
                        // 滚动到底部
                        fragment.stopRefreshing()
                    }
                }
    }
}
