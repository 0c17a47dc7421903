/*
 * Click listener that opens the privacy policy page through the ARouter route /web/jsbridge,
 * passing its address as the url extra.
 */
package ui.main.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object PrivacyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance()
            .build("/web/jsbridge")
            .withString("url", "https://www.company.example/webh5/privacy")
            .navigation()
    }
}
