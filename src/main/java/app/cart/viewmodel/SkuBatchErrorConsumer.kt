package app.cart.viewmodel

import f.a.d.d_2

/**
 * Posts false so that observers always receive a response, even when the request fails.
 */
internal class SkuBatchErrorConsumer(private val viewModel:CartViewModel) : d_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.skuBatchResultSource.b(false)
    }
}
