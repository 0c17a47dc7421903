/*
 * Keeps the IM login flag in memory. A login success also posts an IMLoginEvent with an empty id,
 * while logout only clears the flag.
 */
package app.im.state

import app.im.event.IMLoginEvent
import org.greenrobot.eventbus.EventBus

/**
 * IM状态
 */
object IMState {

    private var loggedIn = false

    fun isLoggedIn(): Boolean  = loggedIn

    fun onLoginSuccess() {
        loggedIn = true
        EventBus.getDefault().post(IMLoginEvent(""))
    }

    fun onLogout() {
        loggedIn = false
    }
}
