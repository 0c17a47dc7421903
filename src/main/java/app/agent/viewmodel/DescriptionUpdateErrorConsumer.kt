/*
 * Logs a failed description change and shows an error message with the network_not_good resource.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils

internal object DescriptionUpdateErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("AgentViewModel", "modifyDescription ", e)
        e.showErrorMsg(app.R.string.network_not_good)
    }
}
