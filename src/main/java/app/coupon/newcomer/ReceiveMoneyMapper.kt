/*
 * Saves the coupon model of a CouponReceiveInfo on the given service and emits its money. Unlike
 * the similar mappers, it holds the service directly and not a flow or checker.
 */
package app.coupon.newcomer

import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.coupon.service.NewcomerServiceImpl
import io.reactivex.functions.Function

internal class ReceiveMoneyMapper(private val service: NewcomerServiceImpl) : Function<CouponReceiveInfo, Int> {
    override fun apply(info: CouponReceiveInfo): Int {
        return info.saveAndGetMoney()
    }

    private fun CouponReceiveInfo.saveAndGetMoney(): Int {
        service.newcomerCoupon = couponModel
        return money
    }
}
