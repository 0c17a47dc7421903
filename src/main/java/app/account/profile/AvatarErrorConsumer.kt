/*
 * When an avatar save fails, logs the error, resets the shown avatar to the last saved one (an
 * empty string if no profile is loaded) and shows a save error message.
 */
package app.account.profile

import app.error2.showErrorMsg
import app.log.LogUtils
import app.text.empty
import io.reactivex.functions.Consumer

class AvatarErrorConsumer(private val viewModel: AccountViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("AccountViewModel", "modifyAvatar ", t)
        viewModel.avatarSource.value = viewModel.currentAccountInfo?.avatar ?: String.empty()
        t.showErrorMsg(
            R.string.imsdk_component_account_error_save_avatar
        )
    }
}
