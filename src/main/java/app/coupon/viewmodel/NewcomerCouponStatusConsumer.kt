/*
 * Publishes the integer from the newcomer status fetch unchanged.
 */
package app.coupon.viewmodel

import io.reactivex.functions.Consumer

class NewcomerCouponStatusConsumer(private val viewModel: NewcomerViewModel) : Consumer<Int> {
    override fun accept(integer: Int) {
        viewModel.mutableCouponStatus.value = integer
    }
}
