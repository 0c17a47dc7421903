/*
 * Logs the success flag and message that UTrack reports to this callback, tagged as an alias
 * registration.
 */
package app.push

import app.log.LogUtils
import com.umeng.message.UTrack

object AddAliasCallback : UTrack.ICallBack {
    override fun onMessage(isSuccess: Boolean, message: String?) {
        LogUtils.logInfo("PushApp", "umeng push register alias $isSuccess $message")
    }
}
