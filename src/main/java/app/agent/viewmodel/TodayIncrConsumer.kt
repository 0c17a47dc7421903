/*
 * Stores each TodayIncrResponse, null included, in the view model's todayIncrResult so its
 * observers receive it.
 */
package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.repository.TodayIncrResponse

internal class TodayIncrConsumer(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<TodayIncrResponse>{
    override fun accept(response: TodayIncrResponse?) {
        viewModel.todayIncrResult.value = response
    }
}
