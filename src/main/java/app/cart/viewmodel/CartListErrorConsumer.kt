/*
 * When loadCartList's request fails, sets the cart list to null without logging.
 */
package app.cart.viewmodel

import io.reactivex.functions.Consumer

internal class CartListErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.cartListSource.value = null
    }
}
