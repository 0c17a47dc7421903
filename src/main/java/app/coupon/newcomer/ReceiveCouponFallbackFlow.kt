package app.coupon.newcomer

import com.cymerio.coupon.service.NewcomerServiceImpl
import f.a.k_2
import io.reactivex.functions.Function

internal class ReceiveCouponFallbackFlow(val service: NewcomerServiceImpl) : Function<Boolean, k_2<Int>> {
    override fun apply(receiveCoupon: Boolean): k_2<Int> {
        // Unlike ReceiveCouponFlow, false emits 0 and never tries to receive.
        return if (receiveCoupon) {
            service.couponRepo.hasNewcomerCoupon2().c(ReceiveMoneyStep(this))
        } else {
            k_2.a(0)
        }
    }
}
