/*
 * Handles the result of an automatic IM login. Success marks IMState as logged in and then loads
 * the profile, and certain error codes retry or log out through IMModule.
 */
package app.im

import com.cymerio.imessage.IMModule
import com.tencent.imsdk.TIMCallBack
import app.log.LogUtils
import app.im.state.IMState

class AutoLoginCallback(private val imModule: IMModule, private val userId: String) :
    TIMCallBack {

    /**
     * Every error is logged, and codes not listed below are only logged.
     */
    override fun onError(code: Int, desc: String) {
        LogUtils.INSTANCE.logWarn("IMModule", "autoLoginIM onError $code $desc")
        // these codes retry the login, 6208 logs out
        when (code) {
            70001,
            6206,
            6026 -> imModule.loginIM(userId)
            6208 -> imModule.logout()
        }
    }

    /**
     * The state is set first, so IMLoginEvent is posted before the profile request starts.
     */
    override fun onSuccess() {
        LogUtils.INSTANCE.logInfo("IMModule", "autoLoginIM onSuccess")
        IMState.onLoginSuccess()
        imModule.loadProfile()
    }
}
