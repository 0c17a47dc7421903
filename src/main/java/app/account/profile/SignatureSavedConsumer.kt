/*
 * After a signature save succeeds, stores it in the cached account info's profile field, shows a
 * success toast and calls login with the refreshed summary.
 */
package app.account.profile

import app.log.LogUtils
import app.framework.common.toast.ToastUtil
import io.reactivex.functions.Consumer

class SignatureSavedConsumer(private val viewModel: AccountViewModel, private val signature : String) : Consumer<Any> {
    override fun accept(t: Any?) {
        LogUtils.d("AccountViewModel", "modify signature $t")
        viewModel.currentAccountInfo?.profile = signature
        ToastUtil.showShort(R.string.account_signature_update_success)
        viewModel.userService?.login(viewModel.currentAccountInfo!!.toAccountSummary())
    }
}
