/*
 * When the coupon map request fails, sets the map to null and logs the error. cartItems keeps its
 * previous value, so it stays null if no map has succeeded yet.
 */
package app.cart.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal class CouponMapErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        viewModel.couponMapSource.value = null
        LogUtils.logError(TAG, "requestCouponData ", e)
    }

    companion object {
        private const val TAG = "CartViewModel"
    }
}
