package app.cart.viewmodel

import app.log.LogUtils
import f.a.d.d_2

/**
 * Posts false so that observers are not left waiting, and logs the error for updateCartCount.
 */
internal class UpdateCountErrorConsumer(private val viewModel:CartViewModel) : d_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.updateCountSource.b(false)
        LogUtils.logError(TAG, "updateCartCount ", e)
    }

    companion object {
        private const val TAG = "CartViewModel"
    }
}
