/*
 * Logs a failed name change and shows an error message with the agent_nameless resource.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils

internal object NameUpdateErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("AgentViewModel","modifyName ", e)
        e.showErrorMsg(app.R.string.agent_nameless)
    }
}
