/*
 * Saves the received coupon on the shared service, posts the newcomer event, and emits the coupon
 * model.
 */
package app.coupon.newcomer

import com.cymerio.component.coupon.CouponModel
import com.cymerio.coupon.model.CouponReceiveInfo
import com.cymerio.coupon.service.NewcomerServiceImpl
import io.reactivex.functions.Function

internal class CouponReceiveHandler(private val service: NewcomerServiceImpl) : Function<CouponReceiveInfo, CouponModel> {
    override fun apply(it: CouponReceiveInfo): CouponModel {
        // The coupon is stored first, so the service already holds it when the event is posted.
        service.newcomerCoupon = it.couponModel
        service.postNewcomerEvent()
        return it.couponModel
    }
}
