/*
 * Maps a fetched verification token to starting the verification SDK, and asks the view model to
 * initialize the SDK first.
 */
package app.certify.viewmodel

import android.app.Activity
import io.reactivex.functions.Function

class CertifyStartAction(private val viewModel: CertifyViewModel, private val activity: Activity) : Function<String, Unit> {
    override fun apply(token: String) {
        startCertifySdk(token)
    }

    /**
     * The view model guards initialization, so repeated submits initialize only once.
     */
    private fun startCertifySdk(token: String) {
        viewModel.initRpSdk()
        viewModel.startRpSdk(token, activity)
    }
}
