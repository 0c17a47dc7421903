/*
 * Error handler for the brand-share request: logs the throwable, shows an error message using the
 * network error string, then dismisses the dialog.
 */
package app.share.dialog

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class BrandShareErrorConsumer<T>(private val dialog: BrandShareDialog) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("ShareBrandDialog", "getMiniProgramQrcode ", e)
        e.showErrorMsg(R.string.network_error)
        dialog.dismissDialog()
    }
}
