/*
 * Receives the result of an IM login started by LoginConsumer, and reaches IMModule through the
 * consumer's public field.
 */
package app.im

import com.tencent.imsdk.TIMCallBack
import app.log.LogUtils
import app.im.state.IMState

class LoginCallback(private val consumer: LoginConsumer) : TIMCallBack {

    override fun onError(code: Int, desc: String) {
        LogUtils.INSTANCE.logWarn("IMModule", "loginIM onError $code $desc")
        // Only code 6206 leads to a logout; every other error is just logged.
        when (code) {
            6206 -> consumer.imModule.logout()
        }
    }

    override fun onSuccess() {
        IMState.onLoginSuccess()
        consumer.imModule.loadProfile()
        LogUtils.INSTANCE.logInfo("IMModule", "loginIM onSuccess ")
    }
}
