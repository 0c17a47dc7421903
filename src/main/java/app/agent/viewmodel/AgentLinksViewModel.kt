/*
 * Holds an agent's paged link list and the result of creating a link as LiveData for the UI. Each
 * request subscribes to an AgentRepository call on the io scheduler and hands results, on the main
 * thread, to consumer classes that receive this view model. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes.
 */
package app.agent.viewmodel

import androidx.lifecycle.LiveData
import app.agent.repo.AgentRepository
import app.log.LogUtils
import androidx.lifecycle.MutableLiveData
import com.cymerio.howugo.ui.agent.model.AgentLink
import com.cymerio.howugo.ui.agent.repository.CommonResult
import com.cymerio.http.PageResult

class AgentLinksViewModel : androidx.lifecycle.ViewModel() {

    private val repository = AgentRepository()
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Internal so the consumer classes can write to it, while UI code reads the read-only
     * commonResult.
     */
    internal val commonResultData = MutableLiveData<CommonResult>()
    val commonResult: LiveData<CommonResult> = commonResultData

    internal val agentLinksData = MutableLiveData<PageResult<AgentLink>>()
    val agentLinks: LiveData<PageResult<AgentLink>> = agentLinksData

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun loadAgentLinks(agentId:String, refresh:Boolean = false){
        // A refresh starts at cursor 0; otherwise paging resumes from the last page's cursor,
        // which is also 0 before any page has loaded.
        val lastCursor = if (refresh) 0L else getLastCursor()
        LogUtils.instance.logInfo("AgentLinksViewModel", "getAgentLinks lastCursor:${lastCursor}")
        val d = repository.getAgentLinks2(agentId, lastCursor)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AgentLinksSuccessConsumer(this), AgentLinksErrorConsumer(this, lastCursor))
        disposables.add(d)
    }

    fun getLastCursor(): Long {
        return agentLinksData.value?.lastCursor ?: 0L
    }

    fun createAgentLink(agentId:String, name:String, id:String){
        LogUtils.instance.logInfo("AgentLinksViewModel", "createAgentLink $agentId $name $id")
        val d = repository.createLink(agentId, name, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(CreateLinkSuccessConsumer(this), CreateLinkErrorConsumer(this))
        disposables.add(d)
    }
}
