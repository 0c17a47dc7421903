/*
 * Reloads agent links on pull-to-refresh by passing true as the second argument; with no agentId
 * set, the refresh is skipped and nothing loads.
 */
package app.agent.form

import com.cymerio.howugo.ui.agent.AgentLinksActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AgentLinksRefreshListener(private val activity: AgentLinksActivity): OnRefreshListener {
    override fun onRefresh(refreshlayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        if (activity.agentId != null) activity.mViewModel.loadAgentLinks(activity.agentId!!, true)
    }
}
