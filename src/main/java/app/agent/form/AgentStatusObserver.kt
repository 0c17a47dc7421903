/*
 * Reacts to agent status updates: a non-null response is stored on the activity before its status
 * view is shown, while null shows a failure toast instead.
 */
package app.agent.form

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.agent.AgentStatusActivity
import com.cymerio.howugo.ui.agent.repository.AgentStatusResp

/**
 * 代理状态观察，更新 UI 或提示获取失败
 */
class AgentStatusObserver(val activity: AgentStatusActivity) : Observer<AgentStatusResp?> {

    override fun onChanged(agentStatusResp: AgentStatusResp?) {
        if (agentStatusResp != null) {
            activity.agentStatus = agentStatusResp
            activity.showStatusView()
        } else {
            activity.toast(R.string.get_agent_status_failed)
        }
    }
}
