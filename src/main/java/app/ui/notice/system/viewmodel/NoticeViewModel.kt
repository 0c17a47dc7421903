/*
 * Drives paged loading of notices. loadPage picks a cursor, queries the repository on an io thread
 * and delivers the outcome on the main thread through NoticeSuccessConsumer or
 * NoticeErrorConsumer. Those consumers write pageResultData, which the activity observes through
 * pageResultLive, and lastCursor. Subscriptions are collected so that onCleared can cancel any
 * request still running.
 */
package app.ui.notice.system.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.ui.notice.system.api.NoticeRepository
import com.cymerio.howugo.ui.notice.model.SystemMsg
import com.cymerio.http.PageResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NoticeViewModel : ViewModel() {

    val repository = NoticeRepository()

    /**
     * 内部是可变类型，对外是可读类型，确保对于observer来说是可读的
     */
    internal val pageResultData = MutableLiveData<PageResult<SystemMsg>?>()
    val pageResultLive: LiveData<PageResult<SystemMsg>?> = pageResultData
    /**
     * Cursor of the last successful page. It starts at 0 and is read only while the live value is
     * null.
     */
    internal var lastCursor = 0L

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * 获取分页的游标，下拉刷新时为0
     */
    private fun resolveCursor(isRefresh: Boolean) = when {
        // After a failed load the value is null, so a following load-more falls back to the last
        // successful cursor.
        isRefresh -> 0L
        else -> pageResultLive.value?.lastCursor ?: lastCursor
    }

    /**
     * 获取分页数据
     */
    fun loadPage(isRefresh: Boolean) {
        // Example: after a page whose lastCursor is 40, a load-more queries from 40, while a
        // refresh always queries from 0.
        val lastCursor = resolveCursor(isRefresh)
        LogUtils.logInfo("NoticeViewModel", "getPageList lastCursor:$lastCursor")
        val disposable = repository.queryPageResult(lastCursor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoticeSuccessConsumer(this), NoticeErrorConsumer(this))

        disposables.add(disposable)
    }
}
