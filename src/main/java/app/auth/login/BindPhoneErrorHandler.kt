/*
 * Handles a failed phone binding by logging the error and toasting its message, with
 * bind_phone_text as the fallback.
 */
package app.auth.login

import app.auth.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.auth.R
import io.reactivex.functions.Consumer

object BindPhoneErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("LoginServiceImpl", "bindPhone", t)
        t.showErrorMsg(R.string.bind_phone_text)
    }
}
