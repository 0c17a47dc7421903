/*
 * When updateCartSku's request fails, publishes false to updateSkuResult without logging or
 * showing the error.
 */
package app.cart.viewmodel

import io.reactivex.functions.Consumer

internal class UpdateSkuErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.updateSkuResultSource.value = false
    }
}
