/*
 * On click, navigates through ARouter to /agent/createLink, handing over the links screen's
 * nullable agentId as the agentId extra.
 */
package app.agent.form

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.agent.AgentLinksActivity

class AgentLinksCreateClickListener(private val activity: AgentLinksActivity): View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/agent/createLink").withString("agentId", activity.agentId).navigation()
    }
}
