/*
 * When updateCartCount's request fails, publishes false to updateCount and logs the error. Unlike
 * add-to-cart failures, it shows no message.
 */
package app.cart.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal class UpdateCountErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.updateCountSource.value = false
        LogUtils.logError(TAG, "updateCartCount ", e)
    }

    companion object {
        private const val TAG = "CartViewModel"
    }
}
