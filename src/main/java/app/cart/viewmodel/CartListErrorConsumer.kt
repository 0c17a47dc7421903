package app.cart.viewmodel

import f.a.d.d_2

/**
 * Posts null rather than an empty list, so observers can tell a failure apart.
 */
internal class CartListErrorConsumer(private val viewModel:CartViewModel) : d_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.cartListSource.b(null)
    }
}
