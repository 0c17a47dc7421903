/*
 * Receives the number emitted by loadCartCount's request on the main thread, logs it and publishes
 * it as the cart count.
 */
package app.cart.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal class CartCountConsumer(private val viewModel:CartViewModel) : Consumer<Int> {
    override fun accept(integer: Int) {
        LogUtils.logDebug(TAG, "queryCartCount $integer")
        viewModel.cartCountSource.value = integer
    }

    companion object {
        private const val TAG = "CartViewModel"
    }
}
