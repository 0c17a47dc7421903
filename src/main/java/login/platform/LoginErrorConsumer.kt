/*
 * Logs every loginByWx failure; only a WXNeedBindException goes further, its resp posted to
 * loginResult to open the bind screen.
 */
package login.platform

import app.auth.login.WXNeedBindException
import app.log.LogUtils
import io.reactivex.functions.Consumer

class LoginErrorConsumer(private val viewModel: WxLoginViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LogUtils.logError("WXLoginViewModel", "loginByWX ", throwable)
        if(throwable is WXNeedBindException) {
            viewModel.loginResult.value = throwable.resp
        }
    }
}
