/*
 * Logs that the logout call finished, ignoring whatever the response body holds.
 */
package app.auth.login

import app.log.LogUtils
import io.reactivex.functions.Consumer

object LogoutSuccessLogger : Consumer<Any> {
    override fun accept(data: Any?) {
        LogUtils.instance.logInfo("LoginRepository", "logout finish")
    }
}
