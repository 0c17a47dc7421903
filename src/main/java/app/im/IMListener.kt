/*
 * Reacts to IM connection events from the UI kit. Connects and disconnects are only logged. A
 * forced offline shows the kick-off toast and logs out of IM. An expired signature starts a new IM
 * login for the current app user.
 */
package app.im

import com.cymerio.imessage.IMModule
import com.cymerio.imessage.R
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import app.log.LogUtils
import app.login.LoginManager
import app.framework.common.toast.ToastUtil

class IMListener(private val imModule: IMModule) : IMEventListener() {

    override fun onConnected() {
        super.onConnected()
        LogUtils.INSTANCE.logInfo("IMModule", "onConnected")
    }

    override fun onDisconnected(code: Int, desc: String?) {
        super.onDisconnected(code, desc)
        LogUtils.INSTANCE.logInfo("IMModule", "onDisconnected $code $desc")
    }

    override fun onForceOffline() {
        super.onForceOffline()
        LogUtils.INSTANCE.logInfo("IMModule", "onForceOffline")
        // The toast comes before the logout, so the user sees why the session ended.
        ToastUtil.showShort(R.string.user_kick_off)
        imModule.logout()
    }

    override fun onUserSigExpired() {
        super.onUserSigExpired()
        LogUtils.INSTANCE.logInfo("IMModule", "onUserSigExpired")
        // A new login is tried only while the app session exists; otherwise the expired signature
        // is left as it is.
        if (LoginManager.isLoggedIn()) {
            imModule.loginIM(LoginManager.getUid().toString())
        }
    }
}
