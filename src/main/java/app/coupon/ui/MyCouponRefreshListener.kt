package app.coupon.ui

import com.cymerio.coupon.ui.MyCouponActivity
import d.l.a.a.a.i_2
import d.l.a.a.g.d_2

class MyCouponRefreshListener(val activity: MyCouponActivity) : d_2 {
    /**
     * Pull to refresh reloads from the first page.
     */
    override fun b(refreshLayout: i_2) {
        activity.viewModel.loadCouponPage(true)
    }
}
