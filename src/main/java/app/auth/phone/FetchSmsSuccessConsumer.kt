/*
 * Handles a successful SMS send. It posts a result that keeps the default leftSeconds of 60, which
 * starts the countdown, together with the success tip.
 */
package app.auth.phone

import app.base2.AppConfig
import app.log.LogUtils
import com.cymerio.auth.R
import io.reactivex.functions.Consumer

class FetchSmsSuccessConsumer(private val viewModel: LoginPhoneViewModel) : Consumer<Boolean> {
    /**
     * The Boolean is only logged; any emitted value is treated as success.
     */
    override fun accept(result: Boolean?) {
        LogUtils.instance.logInfo(LoginPhoneViewModel.TAG, "fetchSms result:$result")
        val tip = AppConfig.appContext.getString(R.string.fetch_sms_success)
        viewModel.fetchSmsResult.postValue(FetchSmsResult(tip = tip))
    }

}
