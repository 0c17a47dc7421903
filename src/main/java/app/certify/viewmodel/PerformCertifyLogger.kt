/*
 * Logs a debug line once the verification SDK has been started for a submit.
 */
package app.certify.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

object PerformCertifyLogger: Consumer<Unit> {
    override fun accept(u: Unit) {
        LogUtils.instance.logDebug(CertifyViewModel.TAG, "performCertify")
    }
}
