package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.repository.AgentStatusResp

internal class AgentStatusConsumer<T>(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<AgentStatusResp>{
    override fun accept(resp: AgentStatusResp) {
        viewModel.agentStatusSourceOf().b(resp)
    }
}
