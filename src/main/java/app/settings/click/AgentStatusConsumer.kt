/*
 * Handles a successful agent status response for SettingsActivity. It hides the loading bar, picks
 * a route from the response and logs the response. Users without agent status go to the
 * introduction page.
 */
package app.settings.click

import app.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp
import com.cymerio.howugo.ui.settings.SettingsActivity
import io.reactivex.functions.Consumer
import ui.main.WebUrlProvider

class AgentStatusConsumer(val activity: SettingsActivity) : Consumer<AgentStatusResp> {

    override fun accept(resp: AgentStatusResp) {
        // This runs before any branch, so the loading bar goes away whichever page opens.
        activity.removeLoadingBar()
        if (resp.isAgentStatus) {
            // State 18 opens the success web page, states above 20 open the agent center with the
            // agent id, and any other state opens the status page.
            if (resp.info.state == 18) {
                ARouter.getInstance().build("/web/jsbridge")
                        .withString("url", WebUrlProvider.getSuccessUrl())
                        .navigation()
            } else if (resp.info.state > 20) {
                ARouter.getInstance().build("/agent/center").withString("agentId", resp.info.agentid).navigation()
            } else {
                ARouter.getInstance().build("/agent/status").navigation()
            }
        } else {
            ARouter.getInstance().build("/agent/introduce").navigation()
        }
        // This runs after the navigation call, so the log follows whichever route was chosen.
        LogUtils.instance.logInfo("SettingsActivity", "requestAgentStatus $resp")
    }
}
