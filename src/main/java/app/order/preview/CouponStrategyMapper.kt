/*
 * Turns the coupon service's per-SKU strategy into a SKU-keyed map of the user's coupons, resolved
 * through the view model's loaded coupons.
 */
package app.order.preview

import app.coupon.CouponCompose
import com.cymerio.component.coupon.UserCoupon
import io.reactivex.functions.Function

class CouponStrategyMapper constructor(private val viewModel: PreviewOrderViewModel):Function<CouponCompose,Map<String,UserCoupon>> {
    override fun apply(it: CouponCompose): Map<String, UserCoupon> {
        val couponMap = LinkedHashMap<String, UserCoupon>()
        // Entries whose coupon id is not among couponsById are dropped, so this relies on the user
        // coupon list having loaded first.
        it.couponMap.forEach { (skuId, coupon) ->
            val couponKey = viewModel.couponsById[(coupon?.couponId?:"")]
            if (couponKey != null) {
                // The key goes through Int and back to text, so it is plain decimal digits.
                couponMap[skuId.toInt().toString()] = couponKey
            }
        }
        return couponMap
    }

}
