/*
 * A stateless singleton for failures of loadCartCount: it logs and shows the error, leaving the
 * last published count unchanged.
 */
package app.cart.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

internal object CartCountErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.logError(TAG, "queryCartCount", e)
        e.showErrorMsg(2131755405)
    }

    private const val TAG = "CartViewModel"
}
