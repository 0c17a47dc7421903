/*
 * Result callback for an IM logout that only logs; neither outcome changes IMState.
 */
package app.im

import com.tencent.imsdk.TIMCallBack
import app.log.LogUtils

class LogoutCallback : TIMCallBack {

    override fun onError(code: Int, desc: String?) {
        LogUtils.INSTANCE.logInfo("IMModule", "im logout onError $code $desc")
    }

    override fun onSuccess() {
        LogUtils.INSTANCE.logDebug("IMModule", "im logout onSuccess")
    }
}
