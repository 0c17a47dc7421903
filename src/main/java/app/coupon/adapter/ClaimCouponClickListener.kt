/*
 * Routes a tap on an unclaimed coupon's button: newcomer coupons go to onUseCoupon, and others go
 * to onReceiveCoupon by id; without a listener nothing happens.
 */
package app.coupon.adapter

import android.view.View
import com.cymerio.component.coupon.CouponActive

internal class ClaimCouponClickListener(private val adapter: CouponAdapter, private val coupon: CouponActive) : View.OnClickListener {
    override fun onClick(v: View) {
        if (coupon.isNewcomerCoupon())
            adapter.listener?.onUseCoupon(coupon)
        else
            adapter.listener?.onReceiveCoupon(coupon.couponId)
    }
}
