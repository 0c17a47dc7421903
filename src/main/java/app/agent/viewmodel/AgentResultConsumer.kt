/*
 * Stores each AgentResult, null included, in the view model's agentResult so its observers receive
 * it.
 */
package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.repository.AgentResult

internal class AgentResultConsumer(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<AgentResult>{
    override fun accept(result: AgentResult?) {
        viewModel.agentResult.value = result
    }
}
