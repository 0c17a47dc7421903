/*
 * On click, opens the cash URL from WebUrlProvider through the "/web/jsbridge" route, passing it
 * as "url".
 */
package app.income.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import ui.main.WebUrlProvider

object OpenPrivacyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val url = WebUrlProvider.getCashUrl()
        ARouter.getInstance().build("/web/jsbridge")
            .withString("url", url)
            .navigation()
    }
}
