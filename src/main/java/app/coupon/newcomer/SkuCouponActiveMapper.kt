/*
 * Maps each SKU id in the response to the active coupon found by the first provider with that
 * skuId, or to null when no provider matches.
 */
package app.coupon.newcomer

import app.coupon.CouponSkuInfo
import com.cymerio.component.coupon.CouponActive
import com.cymerio.coupon.repository.SkuCouponResponse
import io.reactivex.functions.Function

internal class SkuCouponActiveMapper(private val activeProviders: List<CouponSkuInfo>) : Function<SkuCouponResponse, Map<Int, CouponActive?>> {
    override fun apply(it: SkuCouponResponse): Map<Int, CouponActive?> {
        return it.skuCoupon.map {
            // The value is passed to findCoupon in its toString form, and a missing provider gives
            // null.
            it.key to activeProviders.firstOrNull { x -> x.skuId == it.key }
                ?.findCoupon(it.value.toString())
        }.toMap()
    }
}
