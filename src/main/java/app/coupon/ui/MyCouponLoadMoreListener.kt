/*
 * Asks the activity's view model for the next coupon page (false means no restart) when the user
 * scrolls to load more.
 */
package app.coupon.ui

import com.cymerio.coupon.ui.MyCouponActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class MyCouponLoadMoreListener(val activity: MyCouponActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.viewModel.loadCouponPage(false)
    }
}
