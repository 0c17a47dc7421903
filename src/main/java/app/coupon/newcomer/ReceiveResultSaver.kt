/*
 * Applies a successful receive response to the flow's service and emits its money. A failed
 * response changes nothing and emits -1.
 */
package app.coupon.newcomer

import com.cymerio.coupon.repository.CouponReceiveResponse
import io.reactivex.functions.Function

internal class ReceiveResultSaver(private val flow: ReceiveCouponFlow) : Function<CouponReceiveResponse, Int> {
    override fun apply(response: CouponReceiveResponse): Int {
        return response.saveReceiveResult()
    }

    private fun CouponReceiveResponse.saveReceiveResult(): Int {
        return if (isSuccess) {
            // The event is posted last, after received and the coupon have been set.
            flow.service.reportGotNewcomerCoupon(money)
            flow.service.received = true
            flow.service.newcomerCoupon = couponModel
            flow.service.postNewcomerEvent()
            money
        } else {
            -1
        }
    }
}
