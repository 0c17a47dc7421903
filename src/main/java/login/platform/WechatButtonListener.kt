package login.platform

import android.view.View
import app.appinfo.AppUtils
import app.util.toast
import com.cymerio.auth.R

class WechatButtonListener constructor(private val view: View,
                                       private val fragment: LoginPlatformFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Checks for the WeChat package first, so auth is only started when the app can answer it.
        val isInstalled = AppUtils.isInstalled(view.context, "com.tencent.mm")
        if (isInstalled) {
            fragment.startWechatAuth()
        } else {
            fragment.toast(R.string.wechat_not_install)
        }
    }
}
