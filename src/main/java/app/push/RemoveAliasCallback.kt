/*
 * Logs the success flag and message that UTrack reports to this callback, tagged as an alias
 * removal.
 */
package app.push

import app.log.LogUtils
import com.umeng.message.UTrack

object RemoveAliasCallback : UTrack.ICallBack {
    override fun onMessage(isSuccess: Boolean, message: String?) {
        LogUtils.logInfo("PushApp", "umeng push remove alias $isSuccess $message")
    }
}
