/*
 * After an avatar save succeeds, stores the URL in the cached account info, pushes it to the
 * avatar LiveData and calls login with the refreshed summary.
 */
package app.account.profile

import app.log.LogUtils
import io.reactivex.functions.Consumer

class AvatarSavedConsumer(private val viewModel: AccountViewModel, private val avatarUrl : String) : Consumer<Any> {
    override fun accept(t: Any?) {
        LogUtils.d("AccountViewModel", "modifyAvatar $t")
        viewModel.currentAccountInfo?.avatar = avatarUrl
        viewModel.avatarSource.value = avatarUrl
        viewModel.userService?.login(viewModel.currentAccountInfo!!.toAccountSummary())
    }
}
