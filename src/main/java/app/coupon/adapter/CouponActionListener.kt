/*
 * Callbacks a coupon list row uses to report receive, use and gather taps.
 */
package app.coupon.adapter

import com.cymerio.component.coupon.CouponActive

interface CouponActionListener {
    fun onReceiveCoupon(couponId: String)
    fun onUseCoupon(couponActive: CouponActive)
    fun onGatherCoupon(couponActive: CouponActive)
}
