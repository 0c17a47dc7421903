/*
 * Starts WeChat auth on tap if the WeChat package is installed, else toasts that it is not.
 */
package login.platform

import android.view.View
import app.appinfo.isInstall
import app.util.toast
import com.cymerio.auth.R

class WechatButtonListener constructor(private val view: View,
                                       private val fragment: LoginPlatformFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Uses the view given at construction, not the tapped view v.
        val isInstalled = view.context.isInstall("com.tencent.mm")
        if (isInstalled) {
            fragment.startWechatAuth()
        } else {
            fragment.toast(R.string.wechat_not_install)
        }
    }
}
