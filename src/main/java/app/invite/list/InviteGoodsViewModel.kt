/*
 * Holds paged recommended goods for the invite goods screen. fetchGoodsPage loads 20 items from
 * the repository on an IO thread and delivers them to the main thread, where GoodsPageConsumer or
 * GoodsPageErrorConsumer update mutablePages, and observers of pages see the result. Each
 * subscription is kept in disposables, which onCleared disposes.
 */
package app.invite.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult

import app.log.LogUtils
import app.market.api.MarketRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class InviteGoodsViewModel : ViewModel() {
    private val repository = MarketRepository()
    private val disposables = CompositeDisposable()

    val mutablePages = MutableLiveData<PageResult<RecommendGoods>>()
    val pages: LiveData<PageResult<RecommendGoods>>
        get() = mutablePages

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Returns the cursor of the last delivered page, or 0 when nothing has loaded yet or after a
     * failed first load has set the value to null.
     */
    fun getLastCursor() : Long {
        return pages.value?.lastCursor ?: 0L
    }

    fun fetchGoodsPage(refresh: Boolean = false) {
        val pageIndex = if (refresh) 0L else getLastCursor()
        LogUtils.instance.logInfo(TAG, "getInviteePage pageIndex:$pageIndex")
        val disposable = repository.fetchRecommendGoods(pageIndex, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GoodsPageConsumer(this), GoodsPageErrorConsumer(this, pageIndex))
        disposables.add(disposable)
    }

    companion object {
        const val TAG = "InviteGoodsViewModel"
    }
}
