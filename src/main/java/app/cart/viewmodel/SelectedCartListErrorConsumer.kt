package app.cart.viewmodel

import f.a.d.d_2

/**
 * Posts null when the query fails, so a stale selected list is not shown.
 */
internal class SelectedCartListErrorConsumer(private val viewModel:CartViewModel) : d_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.cartSelectedSource.b(null)
    }

}
