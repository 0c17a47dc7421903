/*
 * Chooses the receive path by flag. When true, it fetches existing coupon info and emits its
 * money; when false, it calls receiveCoupon2 and saves the result.
 */
package app.coupon.newcomer

import com.cymerio.coupon.service.NewcomerServiceImpl
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ReceiveCouponFlow(val service: NewcomerServiceImpl) : Function<Boolean, Observable<Int>> {
    override fun apply(receiveCoupon: Boolean): Observable<Int> {
        return if (receiveCoupon) {
            service.couponRepo.getNewcomerCouponInfo().map(ReceiveMoneyFromInfoMapper(this))
        } else {
            // ReceiveResultSaver emits -1 when this response is not a success.
            service.couponRepo.receiveCoupon2("10000")
                .map(ReceiveResultSaver(this))
        }
    }
}
