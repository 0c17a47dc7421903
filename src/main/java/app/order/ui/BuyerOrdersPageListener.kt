/*
 * Reloads the orders of a page when the user switches to it in the pager. Scroll and scroll-state
 * events are ignored.
 */
package app.order.ui

import androidx.viewpager.widget.ViewPager
import com.cymerio.howugo.ui.order.BuyerOrdersActivity

class BuyerOrdersPageListener(private val activity: BuyerOrdersActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // This is null for the refund tab or for a page whose fragment was never created, and then
        // nothing reloads.
        val fragment = activity.pageAdapter.getCachedFragment(position)
        fragment?.reloadAllOrders()
    }
}
