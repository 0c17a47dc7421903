/*
 * When the initial state load fails, logs the error and sets null, so status-screen observers see
 * the failure.
 */
package app.certify.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

class CertifyStateErrorLogger(private val viewModel: CertifyViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError(CertifyViewModel.TAG, "getCertifyState ", e)
        viewModel.getCertifyStateData().value = null
    }
}
