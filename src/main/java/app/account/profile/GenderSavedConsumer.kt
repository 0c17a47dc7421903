/*
 * After a gender save succeeds, stores the new code in the cached account info and calls login
 * with the refreshed summary.
 */
package app.account.profile

import app.log.LogUtils
import io.reactivex.functions.Consumer

class GenderSavedConsumer(private val viewModel: AccountViewModel, private val gender: Int) : Consumer<Any> {
    override fun accept(t: Any?) {
        LogUtils.d("AccountViewModel", "modify postValue $t")
        viewModel.currentAccountInfo?.gender = gender
        viewModel.userService?.login(viewModel.currentAccountInfo!!.toAccountSummary())
    }
}
