package app.settings.click

import app.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp
import com.cymerio.howugo.ui.settings.SettingsActivity
import io.reactivex.functions.Consumer
import ui.main.WebUrlProvider

class AgentStatusConsumer(val activity: SettingsActivity) : Consumer<AgentStatusResp> {

    override fun accept(resp: AgentStatusResp) {
        // Removes the loading bar before routing, whatever the status.
        activity.removeLoadingBar()
        if (resp.isAgentStatus()) {
            // Level 18 opens the success web page, levels above 20 open the agent center with the
            // agent id, and any other level opens the status page.
            if (resp.info.level == 18) {
                ARouter.getInstance().build("/web/jsbridge")
                        .withString("url", WebUrlProvider.instance.successUrl)
                        .navigation()
            } else if (resp.info.level > 20) {
                ARouter.getInstance().build("/agent/center").withString("agentId", resp.info.agentId).navigation()
            } else {
                ARouter.getInstance().build("/agent/status").navigation()
            }
        } else {
            // Users who are not agents go to the introduction page.
            ARouter.getInstance().build("/agent/introduce").navigation()
        }
        LogUtils.instance.logInfo("SettingsActivity", "requestAgentStatus $resp")
    }
}
