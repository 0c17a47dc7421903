/*
 * Stateless handler for a failed qualification check that logs and shows a generic API error,
 * leaving checkRegisterResult at its previous value.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils.logError
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

/**
 * 认证错误消费者
 */
object VerifyAgentErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError("AgentViewModel", "verifyAgent ", error)
        error.showErrorMsg(R.string.api_error)
    }
}
