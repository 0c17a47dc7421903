/*
 * Handles any failure in the payment chain: it logs the error, shows a message through
 * showErrorMsg with the pay_error string, and dismisses the dialog.
 */
package app.pay

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class PayErrorConsumer(private val fragment: PayDialogFragment): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.logError("PayDialogFragment", "PayView doAction", e)
        e.showErrorMsg(R.string.pay_error)
        fragment.dismiss()
    }

}
