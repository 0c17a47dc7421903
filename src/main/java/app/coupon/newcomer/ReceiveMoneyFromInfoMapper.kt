/*
 * Map step for the true branch of ReceiveCouponFlow: stores the coupon model on the flow's
 * service, then emits the money amount.
 */
package app.coupon.newcomer

import com.cymerio.coupon.model.CouponReceiveInfo
import io.reactivex.functions.Function

internal class ReceiveMoneyFromInfoMapper(private val flow: ReceiveCouponFlow) : Function<CouponReceiveInfo, Int> {
    override fun apply(info: CouponReceiveInfo): Int {
        return info.saveAndGetMoney()
    }

    private fun CouponReceiveInfo.saveAndGetMoney(): Int {
        flow.service.newcomerCoupon = couponModel
        return money
    }
}
