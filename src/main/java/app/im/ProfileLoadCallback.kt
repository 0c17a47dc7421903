/*
 * Result callback for the IM profile request. Both outcomes are only logged, and the returned
 * profile list is not read here.
 */
package app.im

import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import app.log.LogUtils

class ProfileLoadCallback : TIMValueCallBack<List<TIMUserProfile>> {

    override fun onSuccess(profiles: List<TIMUserProfile>?) {
        LogUtils.INSTANCE.logInfo("IMModule", "loadProfile onSuccess")
    }

    override fun onError(code: Int, desc: String) {
        LogUtils.INSTANCE.logInfo("IMModule", "loadProfile onError $code $desc")
    }

}
