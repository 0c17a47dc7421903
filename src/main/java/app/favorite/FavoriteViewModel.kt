/*
 * Holds the favorites screen state: a paged favorites list, a favorite-state flag and the spu id
 * of the last deleted favorite, each exposed as read-only LiveData over a mutable one. Requests go
 * through FavoriteRepository on the io scheduler and are observed on the main thread, and every
 * subscription is kept in one CompositeDisposable. The view model registers itself on the default
 * EventBus when it is created. After that, a successful add elsewhere reloads the list from the
 * start, and a completed delete publishes the removed id. onCleared disposes the requests and
 * unregisters from EventBus.
 */
package app.favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.favorite.event.AddFavoriteEvent
import app.favorite.event.DelFavoriteEvent
import app.favorite.request.FavoriteRepository
import app.log.LogUtils
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods
import com.cymerio.http.PageResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FavoriteViewModel : ViewModel() {
    private val repository = FavoriteRepository()
    private val disposables = CompositeDisposable()

    internal val favoriteListData = MutableLiveData<PageResult<FavoriteGoods>>()
    /**
     * Cursor used by getLastCursor only while favoriteList holds no page yet; it starts at 0.
     */
    internal var lastCursor = 0L
    val favoriteList: LiveData<PageResult<FavoriteGoods>>
        get() {
            return favoriteListData
        }

    internal val favoriteStateData = MutableLiveData<Boolean>()
    val favoriteState: LiveData<Boolean>
        get() {
            return favoriteStateData
        }

    private val deletedSpuIdData = MutableLiveData<Int>()
    val deletedSpuId: LiveData<Int>
        get() {
            return deletedSpuIdData
        }

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onAddFavoriteEvent(event: AddFavoriteEvent) {
        LogUtils.instance.logInfo("FavoriteViewModel", "onAddFavoriteEvent ${event.isSuccess}")
        if (event.isSuccess) {
            // A successful add posts this event, so the list is fetched again from cursor 0 rather
            // than extended.
            loadFavoriteList(true)
        }
    }


    @Subscribe
    fun onDelFavoriteEvent(event: DelFavoriteEvent) {
        LogUtils.instance.logInfo("FavoriteViewModel", "onDelFavoriteEvent ${event.favoriteId}")
        // Posted, since the event comes on the thread of the request that deleted it.
        deletedSpuIdData.postValue(event.favoriteId)
    }

    fun loadFavoriteList(fromBeginning: Boolean) {
        val lastCursor: Long = getLastCursor(fromBeginning)
        LogUtils.instance.logInfo("FavoriteViewModel", "getFavoriteList lastCursor:$lastCursor")
        val disposable: Disposable =
            repository.queryFavoriteList(lastCursor).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                GoodsListConsumer(this),
                GoodsListErrorConsumer(this)
            )

        disposables.add(disposable)

    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }

    // Reloading starts from cursor 0, paging continues from the last loaded page
    fun getLastCursor(fromBeginning: Boolean): Long {
        // For example, after a page whose lastCursor is 40, paging passes 40; before any page
        // arrives, the field value is used, which is 0 at start.
        return if (fromBeginning) 0 else favoriteList.value?.lastCursor ?: lastCursor

    }

    fun deleteFavorite(spuId: Int){
        LogUtils.instance.logInfo("FavoriteViewModel", "deleteFavorite $spuId")
        // The removed id reaches deletedSpuId separately, through DeleteFavoriteAction posting
        // DelFavoriteEvent, which onDelFavoriteEvent handles.
        val disposable = repository.deleteFavorite2(spuId).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(DeleteStatusConsumer(this), DeleteErrorConsumer(this))
        disposables.add(disposable)
    }

}
