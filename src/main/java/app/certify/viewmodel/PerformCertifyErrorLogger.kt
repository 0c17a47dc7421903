/*
 * When a submit fails, logs the error and shows a message through showErrorMsg with the
 * server-data-error string.
 */
package app.certify.viewmodel

import app.auth.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.certify.R
import io.reactivex.functions.Consumer

object PerformCertifyErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError(CertifyViewModel.TAG, "performCertify", e)
        e.showErrorMsg(R.string.server_data_error)
    }
}
