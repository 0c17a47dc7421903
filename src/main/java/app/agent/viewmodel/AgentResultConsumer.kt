package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.repository.AgentResult

internal class AgentResultConsumer<T>(private val viewModel: AgentViewModel):f.a.d.d<AgentResult>{
    override fun accept(result: AgentResult?) {
        viewModel.agentSourceOf().b(result)
    }
}
