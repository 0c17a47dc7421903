package app.im.state

import app.im.event.IMLoginEvent
import m.a.a.e_2

/**
 * IM状态
 */
object IMState {

    private var loggedIn = false

    fun isLoggedIn(): Boolean  = loggedIn

    fun onLoginSuccess() {
        loggedIn = true
        e_2.a().a(IMLoginEvent(""))
    }

    fun onLogout() {
        loggedIn = false
    }
}
