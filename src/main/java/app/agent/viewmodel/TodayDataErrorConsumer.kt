/*
 * Logs a failed today data request and shows an error message with the agent_nameless resource.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils

internal object TodayDataErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("AgentViewModel", "getTodayData ", e)
        e.showErrorMsg(app.R.string.agent_nameless)
    }
}
