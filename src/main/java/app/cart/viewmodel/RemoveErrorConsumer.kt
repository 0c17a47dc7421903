package app.cart.viewmodel

import app.error2.showErrorMsg
import f.a.d.d_2

/**
 * Posts false first and then shows the error message for the removal.
 */
internal class RemoveErrorConsumer(private val viewModel:CartViewModel) : d_2<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.removeResultSource.b(false)
        showErrorMsg(e, 2131755807)
    }
}
