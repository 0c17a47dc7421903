/*
 * When a birthday save fails, logs the error and resets the shown birthday to the last saved
 * value, or to an empty string if no profile is loaded.
 */
package app.account.profile

import app.log.LogUtils
import app.text.empty
import io.reactivex.functions.Consumer

class BirthdayErrorConsumer(private val viewModel: AccountViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e("AccountViewModel", "modifyBirthDay ", t)
        viewModel.birthdaySource.value =
            viewModel.currentAccountInfo?.birthday ?: String.empty()
    }
}
