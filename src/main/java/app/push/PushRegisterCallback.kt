/*
 * Umeng registration callback that only logs: a failure as a warning with both strings, a success
 * as info with the device token.
 */
package app.push

import app.log.LogUtils
import com.umeng.message.IUmengRegisterCallback

/**
 * 友盟注册回调
 *
 */
class PushRegisterCallback : IUmengRegisterCallback {

    override fun onFailure(s: String, s1: String) {
        LogUtils.logWarn("PushApp", "注册失败：-------->  s:$s,s1:$s1")
    }

    override fun onSuccess(deviceToken: String) {
        LogUtils.logInfo("PushApp", "注册成功：deviceToken：-------->  $deviceToken")
    }
}
