/*
 * Runs goods searches for the UI. Each search picks a cursor, queries SearchRepository on the io
 * scheduler and delivers the result on the main thread. There the success and error consumers
 * update the result and loading LiveData. Every subscription goes into one CompositeDisposable,
 * which is disposed when the view model is cleared.
 */
package d.i.i.h.g.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2
import d.i.i.h.g.search.SearchRepository
import app.text.empty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 搜索核心业务逻辑控制器
 */
class SearchViewModel : ViewModel() {
    private val repository: SearchRepository = SearchRepository()
    private val disposables = CompositeDisposable()
    val resultLiveData = MutableLiveData<PageResult2<SearchGoods>>()
    val resultData: LiveData<PageResult2<SearchGoods>> = resultLiveData
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loadingLiveData

    /**
     * Empty when no result has arrived yet or the last one carried no cursor. In either case a
     * load-more request behaves as a first-page query.
     */
    fun getLastCursor(): String {
        return resultData.value?.lastCursor.orEmpty()
    }

    /**
     * 搜索
     *
     * @param keyword   关键词
     * @param isRefresh 刷新标志
     */
    fun search(keyword: String, isRefresh: Boolean = true, sortBy: String = String.empty(), filter: String = String.empty(), index: String = String.empty()) {
        val lastCursor = if (isRefresh) {
            String.empty()
        } else {
            getLastCursor()
        }
        val subscribe = repository.searchGoods(keyword, lastCursor, sortBy, filter, index).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchSuccessObserver(this), SearchErrorObserver(this))
        disposables.add(subscribe)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
