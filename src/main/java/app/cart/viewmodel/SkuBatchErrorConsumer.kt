/*
 * When updateSkuBatch's request fails, publishes false to skuBatchResult without logging the
 * error.
 */
package app.cart.viewmodel

import io.reactivex.functions.Consumer

internal class SkuBatchErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.skuBatchResultSource.value = false
    }
}
