/*
 * When the status fetch fails, publishes -1 as the status so observers still get a value, then
 * logs the throwable.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

class NewcomerCouponStatusErrorConsumer(private val viewModel: NewcomerViewModel) :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.mutableCouponStatus.value = -1
        LogUtils.instance.logError("NewcomerViewModel", "getNewcomerCoupon", e)
    }
}
