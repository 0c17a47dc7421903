package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.repository.TodayIncrResponse

internal class TodayIncrConsumer<T>(private val viewModel: AgentViewModel):io.reactivex.functions.Consumer<TodayIncrResponse>{
    override fun accept(response: TodayIncrResponse?) {
        viewModel.todayIncrSourceOf().b(response)
    }
}
