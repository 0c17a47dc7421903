/*
 * When loadCouponInfo's request fails, sets coupon info to null, which makes couponCount return 0,
 * and logs the error under the request name.
 */
package app.cart.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal class CouponInfoErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        viewModel.couponInfoSource.value = null
        LogUtils.logError(TAG, "requestCouponData ", e)
    }

    companion object {
        private const val TAG = "CartViewModel"
    }
}
