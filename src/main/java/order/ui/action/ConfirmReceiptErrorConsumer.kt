/*
 * Logs any error raised while confirming an order's receipt, tagged OrderActionView, without
 * telling the user.
 */
package order.ui.action

import app.log.LogUtils
import io.reactivex.functions.Consumer

object ConfirmReceiptErrorConsumer:Consumer<Throwable>{
    override fun accept(it: Throwable) {
        LogUtils.instance.logError("OrderActionView","confirm order",it)
    }
}
