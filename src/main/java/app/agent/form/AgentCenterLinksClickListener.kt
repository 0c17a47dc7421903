/*
 * On click, navigates through ARouter to the /agent/links route, passing the activity's agentId as
 * the agentId string extra.
 */
package app.agent.form

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.AgentCenterActivity

class AgentCenterLinksClickListener(private val activity: AgentCenterActivity): View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/agent/links").withString("agentId", activity.agentId).navigation()
    }
}
