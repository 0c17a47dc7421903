/*
 * Maps a newcomer status response to its isReceived flag, for use as a Boolean step in a stream.
 */
package app.coupon.newcomer

import com.cymerio.component.coupon.NewcomerCouponResp
import io.reactivex.functions.Function

internal object ReceivedFilter : Function<NewcomerCouponResp, Boolean> {
    override fun apply(resp: NewcomerCouponResp): Boolean {
        return resp.isAlreadyReceived()
    }

    private fun NewcomerCouponResp.isAlreadyReceived() = isReceived
}
