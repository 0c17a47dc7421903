/*
 * Turns a newcomer status response into an Observable of a money amount. When the coupon was
 * received, it fetches the coupon info; otherwise it emits -1 at once.
 */
package app.coupon.newcomer

import com.cymerio.component.coupon.NewcomerCouponResp
import com.cymerio.coupon.service.NewcomerServiceImpl
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class NewcomerCouponCheck(val service: NewcomerServiceImpl) : Function<NewcomerCouponResp, Observable<Int>> {
    override fun apply(it: NewcomerCouponResp): Observable<Int> {
        return if (it.isReceived) {
            // The mapper saves the fetched coupon on this service, which it reaches through this
            // instance.
            service.couponRepo.getNewcomerCouponInfo().map(NewcomerReceiveMoneyMapper(this))
        } else {
            Observable.just(-1)
        }
    }
}
