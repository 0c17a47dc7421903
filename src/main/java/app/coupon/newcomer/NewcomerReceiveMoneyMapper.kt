/*
 * Saves fetched coupon info on the checker's service and emits the info's money amount.
 */
package app.coupon.newcomer

import com.cymerio.coupon.model.CouponReceiveInfo
import io.reactivex.functions.Function

internal class NewcomerReceiveMoneyMapper(private val checker: NewcomerCouponCheck) : Function<CouponReceiveInfo, Int> {
    override fun apply(result: CouponReceiveInfo): Int {
        return result.saveAndGetMoney()
    }

    private fun CouponReceiveInfo.saveAndGetMoney(): Int {
        // This side effect runs inside map, so the coupon is saved each time an item passes.
        checker.service.newcomerCoupon = couponModel
        return money
    }
}
