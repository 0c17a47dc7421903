/*
 * After a birthday save succeeds, records the new birthday in the cached account info and calls
 * login with the refreshed summary.
 */
package app.account.profile

import app.log.LogUtils
import io.reactivex.functions.Consumer

class BirthdaySavedConsumer(private val viewModel: AccountViewModel, private val birthday : String) : Consumer<Any> {
    override fun accept(t: Any?) {
        LogUtils.d("AccountViewModel", "modify birthday $t")
        viewModel.currentAccountInfo?.birthday = birthday
        viewModel.userService?.login(viewModel.currentAccountInfo!!.toAccountSummary())
    }
}
