/*
 * When loadSelectedCartList's request fails, sets cartSelected to null without logging the error.
 */
package app.cart.viewmodel

import io.reactivex.functions.Consumer

internal class SelectedCartListErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.cartSelectedSource.value = null
    }

}
