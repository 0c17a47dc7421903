/*
 * When a refresh fails, logs the error, sets null in the state LiveData and shows a message
 * through showErrorMsg with the get-data-error string. Unlike the initial-load logger, this one
 * also shows a message.
 */
package app.certify.viewmodel

import app.auth.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.certify.R
import io.reactivex.functions.Consumer

class CertifyStateRefreshErrorLogger(private val viewModel: CertifyViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError(CertifyViewModel.TAG, "getCertifyState ", e)
        viewModel.getCertifyStateData().value = null
        e.showErrorMsg(R.string.get_data_error)
    }
}
