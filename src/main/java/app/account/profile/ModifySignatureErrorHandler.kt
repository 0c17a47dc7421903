/*
 * Error consumer for the signature update request: it logs the failure, rolls back the shown value
 * and shows a failure message.
 */
package app.account.profile

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

/**
 * 修改签名接口异常处理
 */
class ModifySignatureErrorHandler(
    val viewModel: AccountViewModel
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LogUtils.instance.logError("AccountViewModel", "modifySignature ", throwable)
        // Restores the last known profile text, or empty when no account is loaded.
        viewModel.signatureSource.value = viewModel.currentAccountInfo?.profile ?: ""
        throwable.showErrorMsg(R.string.signature_update_faild)
    }
}
