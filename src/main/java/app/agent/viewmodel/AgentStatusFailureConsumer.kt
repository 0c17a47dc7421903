/*
 * Shows an error message with the agent_nameless resource for a failed agent status request, then
 * logs it, without changing view model state.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils

internal object AgentStatusFailureConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.showErrorMsg(app.R.string.agent_nameless)
        LogUtils.instance.logError("AgentViewModel","requestAgentStatus ", e)
    }
}
