package app.cart.viewmodel

import app.coupon.CouponCompose
import f.a.d.d_2

/**
 * Posts the combined coupon info, which couponCount reads.
 */
internal class CouponInfoConsumer(private val viewModel:CartViewModel) : d_2<CouponCompose> {
    @Throws(Exception::class)
    override fun accept(c: CouponCompose) {
        viewModel.couponInfoSource.b(c)
    }
}
