package coupon.api

import app.coupon.CouponEventsStub
import com.cymerio.coupon.repository.CouponReceiveResponse
import f.a.d.Consumer
import m.a.a.e_2

object ReceiveEventPoster : Consumer<CouponReceiveResponse> {
    override fun accept(response: CouponReceiveResponse) {
        // Posts a CouponEventsStub for every successful receive response; the response contents
        // are never read.
        e_2.a().a(CouponEventsStub())
    }
}
