/*
 * Stores each updated agent status response in the view model's agentStatusResult so its observers
 * receive the new status.
 */
package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.repository.AgentStatusResp

internal class AgentStatusUpdateConsumer(private val viewModel:AgentViewModel):io.reactivex.functions.Consumer<AgentStatusResp>{
    override fun accept(resp: AgentStatusResp) {
        viewModel.agentStatusResult.value = resp
    }
}
