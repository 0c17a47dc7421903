/*
 * Detects when the outer scroll view reaches its exact bottom and then tells the recommendation
 * fragment to stop refreshing.
 */
package app.shopping.cart.ui

import androidx.core.widget.NestedScrollView
import com.cymerio.howugo.ui.shopping.RecommendListFragment

class RecommendScrollListener(val fragment: RecommendListFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val child = view?.getChildAt(0)
        // The difference between the content height and the viewport height is the largest
        // scrollY; for example, 2400 − 1600 = 800.
        val diff = if (view != null && child != null) {
            child.measuredHeight - view.measuredHeight
        } else null
        // Only an exact match counts, so a scroll that ends short of the bottom does not trigger
        // the call.
        if (diff != null && scrollY == diff) {
            fragment.stopRefreshing()
        }
    }
}
