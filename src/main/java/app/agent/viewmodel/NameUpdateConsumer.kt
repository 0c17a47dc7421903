package app.agent.viewmodel

import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.ui.agent.repository.CommonResult

internal class NameUpdateConsumer<T>(private val viewModel: AgentViewModel, private val name: String):io.reactivex.functions.Consumer<CommonResult>{
    override fun accept(result: CommonResult?) {
        if (result?.isSuccess == true && viewModel.agentStatusSourceOf().a() != null) {
            val tmpAgentStatus = viewModel.agentStatusSourceOf().a()!!
            tmpAgentStatus.info.name = name
            viewModel.agentStatusSourceOf().b(tmpAgentStatus)
        } else {
            ToastUtil.showShort(app.R.string.agent_nameless)
        }
    }
}
