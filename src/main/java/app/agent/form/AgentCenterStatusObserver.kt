/*
 * Passes an observed agent status to the activity for display only when it is non-null and its
 * isAgentStatus flag is true.
 */
package app.agent.form

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.agent.AgentCenterActivity
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp

class AgentCenterStatusObserver(private val activity: AgentCenterActivity): Observer<AgentStatusResp?> {
    override fun onChanged(it: AgentStatusResp?) {
        it?.let {
            if (it.isAgentStatus) activity.showStatus(it)
        }
    }
}
