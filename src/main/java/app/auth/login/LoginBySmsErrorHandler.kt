/*
 * Handles a failed SMS login by logging it and posting a LoginFailEvent carrying the error on the
 * default EventBus.
 */
package app.auth.login

import app.log.LogUtils
import app.login.event.LoginFailEvent
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

object LoginBySmsErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("LoginServiceImpl", "loginBySms ", t)
        EventBus.getDefault().post(LoginFailEvent(t))
    }
}
