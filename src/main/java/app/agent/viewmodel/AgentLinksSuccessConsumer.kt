/*
 * Posts each loaded share-link page to the view model's LiveData; postValue lets this run off the
 * main thread.
 */
package app.agent.viewmodel

import com.cymerio.howugo.ui.agent.model.AgentLink
import com.cymerio.http.PageResult
import io.reactivex.functions.Consumer

class AgentLinksSuccessConsumer(val viewModel: AgentLinksViewModel) : Consumer<PageResult<AgentLink>> {
    override fun accept(result: PageResult<AgentLink>) {
        viewModel.agentLinksData.postValue(result)
    }
}
