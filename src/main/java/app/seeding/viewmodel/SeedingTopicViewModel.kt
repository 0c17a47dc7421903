/*
 * Holds topic search paging and topic creation for a screen. Each request runs on the io scheduler
 * and is observed on the main thread. Its results go to consumer classes that are given this
 * ViewModel. Every disposable joins a shared set that onCleared disposes, so pending requests stop
 * with the ViewModel. Paging state lives only in the last page held in topicPage.
 */
package app.seeding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.seeding.data.SeedingService
import com.cymerio.http.PageResult
import com.cymerio.seeding.ui.model.TopicModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SeedingTopicViewModel : ViewModel() {

    val repository = SeedingService()
    private val disposables = CompositeDisposable()

    /**
     * Internal so code in this module, such as the consumers given this ViewModel, can post pages,
     * while screens read topicPage.
     */
    internal val topicPageData = MutableLiveData<PageResult<TopicModel>>()
    val topicPage: LiveData<PageResult<TopicModel>> = topicPageData

    internal val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * 搜索话题
     */
    fun searchTopic(key: String, refresh: Boolean = false) {
        // A refresh restarts at cursor 0; otherwise it resumes from the last page's cursor, so a
        // lastCursor of 40 requests from 40.
        val pageIndex = if (refresh) 0L else currentCursor
        LogUtils.logInfo("SeedingTopicViewModel", "requestSearch pageIndex:$pageIndex")
        val disposable = repository.requestTopicList(key, pageIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SeedingTopicResultConsumer(this),
                SeedingTopicSearchErrorConsumer()
            )
        disposables.add(disposable)
    }

    val currentCursor: Long
        get() {
            val currentPage = topicPage.value
            return currentPage?.lastCursor ?: 0L
        }


    /**
     * 创建新的话题
     */
    fun createTopic(topic: String) {
        LogUtils.logInfo("SeedingTopicViewModel", "createTopic topic:$topic")
        val disposable = repository.createTopic(topic)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SeedingTopicCreateConsumer(this),
                SeedingTopicCreateErrorConsumer(this)
            )
        disposables.add(disposable)
    }

}
