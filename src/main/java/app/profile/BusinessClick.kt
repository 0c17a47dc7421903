/*
 * On click, opens the "/web/jsbridge" route with the invite URL from WebUrlProvider as its "url"
 * extra, then reports the "ev_click_business" statistics event.
 */
package app.profile

import android.view.View
import app.statistics.StatisticsReporter
import com.alibaba.android.arouter.launcher.ARouter
import ui.main.WebUrlProvider

internal object BusinessClick : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/web/jsbridge")
            .withString("url", WebUrlProvider.getInviteUrl())
            .navigation()
        StatisticsReporter.report("ev_click_business")
    }
}
