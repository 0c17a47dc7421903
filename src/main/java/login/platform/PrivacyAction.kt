/*
 * Opens the privacy policy page through ARouter's web bridge route, passing the page address as
 * url.
 */
package login.platform

import com.alibaba.android.arouter.launcher.ARouter

class PrivacyAction : ClickAction {
    override fun onClick() {
        ARouter.getInstance()
            .build("/web/jsbridge")
            .withString("url", "https://www.app.example/webh5/privacy")
            .navigation()
    }
}
