/*
 * Asks the activity's view model to reload coupons from the first page (true) when the user pulls
 * to refresh.
 */
package app.coupon.ui

import com.cymerio.coupon.ui.MyCouponActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyCouponRefreshListener(val activity: MyCouponActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.viewModel.loadCouponPage(true)
    }
}
