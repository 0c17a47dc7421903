/*
 * Loads more agent links when the refresh layout asks for the next page, but only once the
 * activity has an agentId; otherwise the request is dropped.
 */
package app.agent.form

import com.cymerio.howugo.ui.agent.AgentLinksActivity
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class AgentLinksLoadMoreListener(private val activity: AgentLinksActivity): OnLoadMoreListener {
    override fun onLoadMore(refreshlayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        if (activity.agentId != null) activity.mViewModel.loadAgentLinks(activity.agentId!!)
    }

}
