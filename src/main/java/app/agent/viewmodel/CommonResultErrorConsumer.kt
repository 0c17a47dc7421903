/*
 * Handles a failed request by clearing commonResult to null, showing an error message with the
 * agent_nameless resource, then logging it.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils

internal class CommonResultErrorConsumer(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<Throwable>{
    override fun accept(e: Throwable) {
        viewModel.commonResult.value = null
        e.showErrorMsg(app.R.string.agent_nameless)
        LogUtils.instance.logError("AgentViewModel","",e)
    }
}
