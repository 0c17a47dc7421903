/*
 * Emits the isReceived flag of a newcomer status response as a Boolean, giving the same result as
 * ReceivedFilter.
 */
package app.coupon.newcomer

import com.cymerio.component.coupon.NewcomerCouponResp
import io.reactivex.functions.Function

internal object ReceivedPredicate : Function<NewcomerCouponResp, Boolean> {
    override fun apply(resp: NewcomerCouponResp): Boolean {
        return resp.isReceivedCoupon()
    }

    private fun NewcomerCouponResp.isReceivedCoupon() = isReceived
}
