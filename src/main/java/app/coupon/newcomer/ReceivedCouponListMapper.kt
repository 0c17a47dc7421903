/*
 * Builds one UserCoupon list from a receive status response. Received coupons come first and are
 * flagged isReceived; coupons that can still be received follow.
 */
package app.coupon.newcomer

import com.cymerio.component.coupon.UserCoupon
import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.coupon.repository.CouponReceiveStatusResp
import io.reactivex.functions.Function

internal object ReceivedCouponListMapper : Function<CouponReceiveStatusResp, List<UserCoupon>> {
    override fun apply(it: CouponReceiveStatusResp): List<UserCoupon> {
        val coupons = mutableListOf<UserCoupon>()

        // A null or empty list is skipped; if both lists are skipped, the result is an empty list.
        it.received?.takeIf { x -> x.isNotEmpty() }?.let { x ->
            val receivedCoupons = x.map { it.getUserCoupon(true) }
            // The flag is set explicitly on each converted coupon before the coupons are added.
            receivedCoupons.forEach { coupon -> coupon.isReceived = true }
            coupons.addAll(receivedCoupons)
        }
        // These coupons are converted with the default argument of getUserCoupon, unlike the
        // received list.
        it.canReceive?.takeIf { x -> x.isNotEmpty() }?.let { x ->
            coupons.addAll(x.map { it.getUserCoupon() })
        }

        return coupons
    }
}
