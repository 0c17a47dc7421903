package app.coupon.ui

import com.cymerio.coupon.ui.MyCouponActivity
import d.l.a.a.a.i_2
import d.l.a.a.g.b_2

class MyCouponLoadMoreListener(val activity: MyCouponActivity) : b_2 {
    /**
     * Load more requests the next page.
     */
    override fun a(refreshLayout: i_2) {
        activity.viewModel.loadCouponPage(false)
    }
}
