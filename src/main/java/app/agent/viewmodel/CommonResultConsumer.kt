/*
 * Stores each CommonResult in the view model's commonResult so that its observers receive the
 * outcome.
 */
package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.repository.CommonResult

internal class CommonResultConsumer(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<CommonResult>{
    override fun accept(result: CommonResult) {
        viewModel.commonResult.value = result
    }
}
