/*
 * Maps the result of receiving a coupon to the view model's toast value. A success yields the
 * coupon id and a failure yields null.
 */
package app.coupon.viewmodel

import io.reactivex.functions.Consumer

class CouponReceiveConsumer(private val viewModel: CouponViewModel, private val couponId: String) :
    Consumer<Int?> {
    override fun accept(integer: Int?) {
        // A null result also counts as success; only exactly -1 yields null.
        val resultCouponId = if (integer == null || integer != -1) {
            couponId
        } else {
            null
        }
        viewModel.mutableToastMessage.value = resultCouponId
    }
}
