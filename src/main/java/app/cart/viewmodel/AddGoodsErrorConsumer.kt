/*
 * Handles a failed add-to-cart request: logs the throwable, shows an error through showErrorMsg
 * with a fixed id, and publishes false as the add-goods result.
 */
package app.cart.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

internal class AddGoodsErrorConsumer(private val viewModel:CartViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.logError(TAG, "addGoods2Cart ", e)
        e.showErrorMsg(2131755405)
        viewModel.addGoodsResultSource.value = false
    }

    companion object {
        private const val TAG = "CartViewModel"
    }
}
