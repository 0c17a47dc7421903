/*
 * Caches a loaded profile, publishes it to the account LiveData and calls login with its summary.
 */
package app.account.profile

import app.account.profile.api.UserInfo
import app.log.LogUtils
import io.reactivex.functions.Consumer

class ProfileLoadedConsumer (private val viewModel: AccountViewModel) : Consumer<UserInfo> {
    override fun accept(info: UserInfo?) {
        LogUtils.d("AccountViewModel", "getProfile $info")
        // Cached before publishing, because the error and save consumers read currentAccountInfo.
        viewModel.currentAccountInfo = info
        viewModel.accountInfoSource.value = info
        viewModel.userService?.login(viewModel.currentAccountInfo!!.toAccountSummary())
    }
}
