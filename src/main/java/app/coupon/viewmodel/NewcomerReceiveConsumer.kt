/*
 * Handles a newcomer receive result. An amount other than -1 clears the error and toasts the
 * formatted amount, for example 500 becomes "5元". A result of -1 publishes a RuntimeException as
 * the error.
 */
package app.coupon.viewmodel

import io.reactivex.functions.Consumer

class NewcomerReceiveConsumer(private val viewModel: NewcomerViewModel) :
    Consumer<Int?> {
    override fun accept(integer: Int?) {
        if (integer != -1) {
            viewModel.mutableError.value = null
            viewModel.mutableToastMessage.value = viewModel.formatMoney(integer!!)
        } else {
            viewModel.mutableError.value = RuntimeException("receive failed")
        }
    }
}
