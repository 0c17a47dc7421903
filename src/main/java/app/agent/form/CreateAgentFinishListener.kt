/*
 * Click handler that opens the agent creation route and finishes the current status screen, so
 * going back does not return to it.
 */
package app.agent.form

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.AgentStatusActivity

/**
 * 跳转创建代理并关闭当前页
 */
class CreateAgentFinishListener(val activity: AgentStatusActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        ARouter.getInstance().build("/agent/create").navigation()
        activity.finish()
    }
}
