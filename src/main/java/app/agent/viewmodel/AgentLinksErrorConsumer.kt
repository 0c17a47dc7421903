/*
 * Handles a failed share-link page load. It logs the error, clears the view model's link data only
 * when the failed request was the first page (cursor 0), then shows a generic fetch-error message.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils.logError
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

/**
 * 代理分享链接错误
 */
class AgentLinksErrorConsumer(val viewModel: AgentLinksViewModel, val cursor: Long)
    : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError("AgentLinksViewModel", "getAgentLinks ", error)
        if (cursor == 0L) {
            // 第一页出错，重置LiveData
            viewModel.agentLinksData.postValue(null)
        }
        error.showErrorMsg(R.string.common_get_data_error)
    }
}
