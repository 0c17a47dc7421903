/*
 * Logs a debug line for each fetched token without writing the token itself.
 */
package app.certify.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

object CertifyTokenLogger : Consumer<String> {
    override fun accept(token: String?) {
        LogUtils.instance.logDebug(CertifyViewModel.TAG, "getCertifyToken")
    }
}
