/*
 * Builds a CouponCompose from the max of the response and a per-SKU map of active coupons, which
 * are looked up the same way as in SkuCouponActiveMapper.
 */
package app.coupon.newcomer

import app.coupon.CouponCompose
import app.coupon.CouponSkuInfo
import com.cymerio.component.coupon.CouponActive
import com.cymerio.coupon.repository.SkuCouponResponse
import io.reactivex.functions.Function

internal class SkuCouponWithMaxMapper(private val activeProviders: List<CouponSkuInfo>) : Function<SkuCouponResponse, CouponCompose> {
    override fun apply(it: SkuCouponResponse): CouponCompose {
        val max = it.max
        val skuActiveMap = it.skuCoupon.map {
            // The first provider whose skuId equals the key wins, and findCoupon gets the value as
            // a string.
            it.key to activeProviders.firstOrNull { x -> x.skuId == it.key }
                ?.findCoupon(it.value.toString())
        }.toMap()
        return CouponCompose(max, skuActiveMap as Map<Int, CouponActive>)
    }
}
