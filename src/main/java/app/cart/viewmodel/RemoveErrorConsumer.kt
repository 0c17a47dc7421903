/*
 * When a removal fails, publishes false as the remove result and shows the error through
 * showErrorMsg with a fixed id.
 */
package app.cart.viewmodel

import app.error2.showErrorMsg
import io.reactivex.functions.Consumer

internal class RemoveErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.removeResultSource.value = false
        e.showErrorMsg(2131755807)
    }
}
