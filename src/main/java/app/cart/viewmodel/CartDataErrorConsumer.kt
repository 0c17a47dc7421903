/*
 * When claimCoupon's request fails, sets cart data to null without logging anything.
 */
package app.cart.viewmodel

import io.reactivex.functions.Consumer

internal class CartDataErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.cartDataSource.value = null
    }
}
