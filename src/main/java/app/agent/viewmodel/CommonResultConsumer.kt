package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.repository.CommonResult

internal class CommonResultConsumer<T>(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<CommonResult>{
    override fun accept(result: CommonResult) {
        viewModel.commonSourceOf().b(result)
    }
}
