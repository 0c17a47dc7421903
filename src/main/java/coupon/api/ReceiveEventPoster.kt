/*
 * A side-effect consumer that posts a new CouponEventsStub on the default EventBus for every
 * receive response, ignoring the response contents.
 */
package coupon.api

import app.coupon.CouponEventsStub
import com.cymerio.coupon.repository.CouponReceiveResponse
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

object ReceiveEventPoster : Consumer<CouponReceiveResponse> {
    override fun accept(response: CouponReceiveResponse) {
        EventBus.getDefault().post(CouponEventsStub())
    }
}
