/*
 * Logs a failed logout call together with its error; nothing else is done.
 */
package app.auth.login

import app.log.LogUtils
import io.reactivex.functions.Consumer

object LogoutErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("LoginRepository", "logout ", t)
    }
}
