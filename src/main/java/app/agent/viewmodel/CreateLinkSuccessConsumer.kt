/*
 * Stores a successful share-link creation result in the view model's common result LiveData and
 * logs its result field; value assignment needs the main thread.
 */
package app.agent.viewmodel

import app.log.LogUtils.logInfo
import com.cymerio.howugo.ui.agent.repository.CommonResult
import io.reactivex.functions.Consumer

/**
 * 创建分享成功的消费者
 */
class CreateLinkSuccessConsumer(val viewModel: AgentLinksViewModel)
    : Consumer<CommonResult> {
    override fun accept(result: CommonResult) {
        viewModel.commonResultData.value = result
        logInfo("AgentLinksViewModel", "createAgentLink ${result.result}")
    }
}
