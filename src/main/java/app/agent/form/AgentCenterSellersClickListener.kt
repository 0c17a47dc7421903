/*
 * On click, navigates through ARouter to the /agent/sellers route, carrying the activity's current
 * agentId under the agentId key.
 */
package app.agent.form

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.AgentCenterActivity

class AgentCenterSellersClickListener(private val activity: AgentCenterActivity): View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/agent/sellers").withString("agentId", activity.agentId).navigation()
    }
}
