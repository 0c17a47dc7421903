package app.cart.viewmodel

import f.a.d.d_2

/**
 * Posts false without any message; observers handle what the user sees.
 */
internal class UpdateSkuErrorConsumer(private val viewModel:CartViewModel) : d_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.updateSkuResultSource.b(false)
    }
}
