/*
 * Given whether a coupon was received, either fetches coupon info and emits its money after
 * ReceiveMoneyStep saves it, or emits 0 without a request.
 */
package app.coupon.newcomer

import com.cymerio.coupon.service.NewcomerServiceImpl
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ReceiveCouponFallbackFlow(val service: NewcomerServiceImpl) : Function<Boolean, Observable<Int>> {
    override fun apply(receiveCoupon: Boolean): Observable<Int> {
        return if (receiveCoupon) {
            service.couponRepo.getNewcomerCouponInfo().map(ReceiveMoneyStep(this))
        } else {
            Observable.just(0)
        }
    }
}
