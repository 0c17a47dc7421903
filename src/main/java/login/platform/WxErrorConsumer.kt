/*
 * Handles WeChat auth failures: logs the error and shows its message, falling back to the
 * login-failed string.
 */
package login.platform

import app.auth.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.auth.R
import io.reactivex.functions.Consumer

object WxErrorConsumer: Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        LogUtils.logError("LoginPlatformFragment", "doWxAuth ", throwable)
        throwable.showErrorMsg(R.string.login_failed)
    }
}
