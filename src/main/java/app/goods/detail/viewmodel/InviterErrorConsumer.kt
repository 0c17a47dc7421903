/*
 * On a failed inviter request, sets inviterData to null.
 */
package app.goods.detail.viewmodel

import io.reactivex.functions.Consumer

class InviterErrorConsumer(private val viewModel: ServiceViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.inviterData.value = null
    }
}
