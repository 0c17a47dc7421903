/*
 * Publishes the coupons from a receive-status response, taking each received entry's receiveCoupon
 * in response order, then logs the whole response.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import com.cymerio.coupon.repository.CouponReceiveStatusResp
import io.reactivex.functions.Consumer

class CouponStatusConsumer(private val viewModel: CouponViewModel) :
    Consumer<CouponReceiveStatusResp> {
    override fun accept(resp: CouponReceiveStatusResp) {
        viewModel.mutableCoupons.value = resp.received.map {
            it.receiveCoupon
        }
        LogUtils.instance.logInfo("CouponViewModel", "getCouponsStatus $resp")
    }
}
