package app.cart.viewmodel

import app.log.LogUtils
import f.a.d.d_2

/**
 * Posts null and leaves cartItems unchanged, so coupon events keep their earlier behaviour.
 */
internal class CouponMapErrorConsumer(private val viewModel:CartViewModel) : d_2<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        viewModel.couponMapSource.b(null)
        LogUtils.logError(TAG, "requestCouponData ", e)
    }

    companion object {
        private const val TAG = "CartViewModel"
    }
}
