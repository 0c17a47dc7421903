/*
 * Handles a failed share-link creation by clearing the view model's common result, showing a
 * generic API error and logging; value assignment needs the main thread.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils.logError
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

/**
 * 创建分享错误的消费者
 */
class CreateLinkErrorConsumer(val viewModel: AgentLinksViewModel)
    : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.commonResultData.value = null
        error.showErrorMsg(R.string.api_error)
        logError("AgentLinksViewModel", "createAgentLink ", error)
    }
}
