/*
 * Handles a failed SMS send. It logs the throwable and posts a result with leftSeconds -1, so the
 * observer only shows the tip and starts no countdown.
 */
package app.auth.phone

import app.auth.error.getErrorMsg
import app.log.LogUtils
import com.cymerio.auth.R
import io.reactivex.functions.Consumer

class FetchSmsErrorConsumer(private val viewModel: LoginPhoneViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LogUtils.instance.logError(LoginPhoneViewModel.TAG, "fetchSmsCode", throwable)
        // The tip comes from the throwable, with the fetch_sms_failed string passed in.
        val tip = throwable.getErrorMsg(R.string.fetch_sms_failed)
        viewModel.fetchSmsResult.postValue(FetchSmsResult(leftSeconds = -1L, tip = tip))
    }
}
