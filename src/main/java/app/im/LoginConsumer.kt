/*
 * Logs in to the IM SDK with the stored user id and each signature it receives, and reports the
 * result to LoginCallback.
 */
package app.im

import com.cymerio.imessage.IMModule
import com.tencent.imsdk.TIMManager
import io.reactivex.functions.Consumer

class LoginConsumer(val imModule: IMModule, private val userId: String) : Consumer<String> {
    override fun accept(t: String?) {
        TIMManager.getInstance().login(userId, t, LoginCallback(this))
    }
}
