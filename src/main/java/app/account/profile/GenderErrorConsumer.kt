/*
 * When a gender save fails, logs the error, restores the last saved gender if a profile is loaded,
 * and shows a save error message.
 */
package app.account.profile

import app.error2.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

class GenderErrorConsumer(private val viewModel: AccountViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("AccountViewModel", "postValue ", t)
        // With no profile loaded there is nothing to restore, so the radios keep the user's
        // choice.
        if (viewModel.currentAccountInfo != null) {
            viewModel.genderSource.value = viewModel.currentAccountInfo?.gender
        }
        t.showErrorMsg(
            R.string.imsdk_component_account_error_save_gender
        )
    }
}
