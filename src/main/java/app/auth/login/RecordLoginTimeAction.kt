/*
 * When run, stores the current uptime in milliseconds as LoginServiceImpl.lastSmsSentTime; this
 * clock pauses during deep sleep.
 */
package app.auth.login

import android.os.SystemClock
import com.cymerio.auth.service.LoginServiceImpl
import io.reactivex.functions.Action

object RecordLoginTimeAction : Action {
    override fun run() {
        LoginServiceImpl.lastSmsSentTime = SystemClock.uptimeMillis()
    }
}
