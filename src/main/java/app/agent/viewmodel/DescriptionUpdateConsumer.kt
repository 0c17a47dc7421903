/*
 * Applies a confirmed description change to the status already loaded in the view model.
 */
package app.agent.viewmodel

import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.ui.agent.repository.CommonResult

internal class DescriptionUpdateConsumer(private val viewModel: AgentViewModel, private val description: String):io.reactivex.functions.Consumer<CommonResult>{
    override fun accept(result: CommonResult?) {
        // Both a successful result and a loaded status are needed; a null result, a failure or no
        // status yet all fall to the toast.
        if (result?.isSuccess == true && viewModel.agentStatusResult.value != null) {
            val tmpAgentStatus = viewModel.agentStatusResult.value!!
            tmpAgentStatus.info.desc = description
            // The same object is changed in place and set again, so observers are notified of the
            // new description.
            viewModel.agentStatusResult.value = tmpAgentStatus
        } else {
            ToastUtil.showShort(app.R.string.agent_nameless)
        }
    }
}
