/*
 * Link action that opens the privacy policy page through the ARouter route /web/jsbridge; used for
 * the second bracketed title.
 */
package ui.main.privacy

import com.alibaba.android.arouter.launcher.ARouter
import ui.main.ClickCallback

class PrivacyLinkCallback : ClickCallback {
    override fun onClick() {
        ARouter.getInstance()
            .build("/web/jsbridge")
            .withString("url", "https://www.company.example/webh5/privacy")
            .navigation()
    }

}
