package app.agent.viewmodel

import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.ui.agent.repository.CommonResult

internal class DescriptionUpdateConsumer<T>(private val viewModel: AgentViewModel, private val description: String):io.reactivex.functions.Consumer<CommonResult>{
    override fun accept(result: CommonResult?) {
        if (result?.isSuccess == true && viewModel.agentStatusSourceOf().a() != null) {
            val tmpAgentStatus = viewModel.agentStatusSourceOf().a()!!
            tmpAgentStatus.info.description = description
            viewModel.agentStatusSourceOf().b(tmpAgentStatus)
        } else {
            ToastUtil.showShort(app.R.string.agent_nameless)
        }
    }
}
