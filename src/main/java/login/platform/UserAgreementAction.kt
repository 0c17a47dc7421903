/*
 * Opens the user agreement page by routing to the ARouter web bridge with its address as url.
 */
package login.platform

import com.alibaba.android.arouter.launcher.ARouter

class UserAgreementAction : ClickAction {
    override fun onClick() {
        ARouter.getInstance()
            .build("/web/jsbridge")
            .withString("url", "https://www.app.example/webh5/userAgreement")
            .navigation()
    }
}
