/*
 * After a nickname save succeeds, stores it in the cached account info, shows a success toast and
 * calls login with the refreshed summary.
 */
package app.account.profile

import app.log.LogUtils
import app.framework.common.toast.ToastUtil
import io.reactivex.functions.Consumer

class NickSavedConsumer(private val viewModel: AccountViewModel, private val nick : String) : Consumer<Any> {
    override fun accept(t: Any?) {
        LogUtils.d("AccountViewModel", "modify nick $t")
        viewModel.currentAccountInfo?.nick = nick
        ToastUtil.showShort(R.string.account_nick_update_success)
        viewModel.userService?.login(viewModel.currentAccountInfo!!.toAccountSummary())
    }
}
