/*
 * Publishes the best-coupon result requested by loadCouponInfo; the couponCount property reads its
 * amount.
 */
package app.cart.viewmodel

import app.coupon.CouponCompose
import io.reactivex.functions.Consumer

internal class CouponInfoConsumer(private val viewModel:CartViewModel) : Consumer<CouponCompose> {
    @Throws(Exception::class)
    override fun accept(c: CouponCompose) {
        viewModel.couponInfoSource.value = c
    }
}
