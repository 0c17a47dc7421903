/*
 * Link action that opens the user agreement page through the ARouter route /web/jsbridge; used for
 * the first bracketed title.
 */
package ui.main.privacy

import com.alibaba.android.arouter.launcher.ARouter
import ui.main.ClickCallback

class UserAgreementLinkCallback : ClickCallback {

    override fun onClick() {
        ARouter.getInstance()
            .build("/web/jsbridge")
            .withString("url", "https://www.company.example/webh5/userAgreement")
            .navigation()
    }

}
