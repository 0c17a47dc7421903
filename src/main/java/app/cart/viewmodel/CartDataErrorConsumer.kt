package app.cart.viewmodel

import f.a.d.d_2

/**
 * Posts null, so observers must handle a missing list value.
 */
internal class CartDataErrorConsumer(private val viewModel:CartViewModel) : d_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.cartDataSource.b(null)
    }
}
