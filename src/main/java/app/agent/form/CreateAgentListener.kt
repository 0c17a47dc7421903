/*
 * Same behaviour as CreateAgentFinishListener: navigates to agent creation, then finishes the
 * status activity.
 */
package app.agent.form

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.AgentStatusActivity

/**
 * 创建代理
 */
class CreateAgentListener(val activity: AgentStatusActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        ARouter.getInstance().build("/agent/create").navigation()
        activity.finish()
    }
}
