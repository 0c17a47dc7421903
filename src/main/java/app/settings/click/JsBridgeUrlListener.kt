/*
 * Opens the invitation web page through the "/web/jsbridge" route.
 */
package app.settings.click

import android.view.View
import app.login.LoginManager
import com.alibaba.android.arouter.launcher.ARouter
import ui.main.WebUrlProvider

/**
 * H5界面路由监听器
 */
object JsBridgeUrlListener : View.OnClickListener {

    override fun onClick(v: View) {
        // LoginManager.token is read on each click, so the URL carries the token current at that
        // moment.
        ARouter.getInstance().build("/web/jsbridge")
                .withString("url", WebUrlProvider.getInvitationUrl(LoginManager.token))
                .navigation(v.context)
    }

}
