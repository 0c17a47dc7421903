/*
 * Stores the qualification check response in AgentViewModel's checkRegisterResult and logs it.
 * Setting value directly relies on verifyAgent observing on the main thread.
 */
package app.agent.viewmodel

import app.log.LogUtils.logInfo
import com.cymerio.howugo.ui.agent.repository.CheckRegisterResponse
import io.reactivex.functions.Consumer

/**
 * 认证结果消费者
 */
class VerifyAgentConsumer(val viewModel: AgentViewModel) : Consumer<CheckRegisterResponse> {
    override fun accept(data: CheckRegisterResponse) {
        viewModel.checkRegisterResult.value = data
        logInfo("AgentViewModel", "verifyAgent $data")
    }
}
