/*
 * When a nickname save fails, logs it, resets the shown nickname to the last saved one (empty if
 * no profile is loaded) and shows a failure message.
 */
package app.account.profile

import app.error2.showErrorMsg
import app.log.LogUtils
import app.text.empty
import io.reactivex.functions.Consumer

class NickErrorConsumer(private val viewModel: AccountViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("AccountViewModel", "modifyNick ", t)
        viewModel.nicknameSource.value = viewModel.currentAccountInfo?.nick ?: String.empty()
        t.showErrorMsg(R.string.account_nick_update_failed)
    }
}
