/*
 * Holds the brand page's goods paging and mall detail state. Each load runs its repository call on
 * the io scheduler and delivers the result on the main thread. The result goes to a separate
 * consumer class, which posts either the value or null to the matching LiveData. The activity
 * observes the read-only views of that LiveData.
 */
package app.brand.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.brand.repository.MallRepository
import app.log.LogUtils
import androidx.lifecycle.MutableLiveData
import com.cymerio.howugo.ui.brand.model.MallInfo
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BrandViewModel : ViewModel() {

    private val repository = MallRepository()

    private val compositeDisposable = CompositeDisposable()

    /**
     * This is public and mutable so the consumer classes can post to it, while UI code reads
     * goodsPageData.
     */
    val goodsPageLiveData = MutableLiveData<PageResult<RecommendGoods>>()
    /**
     * This is the cursor of the last successful page, written by GoodsPageConsumer. It survives
     * the error path, where the LiveData is set to null.
     */
    var lastCursor = 0L

    val goodsPageData: LiveData<PageResult<RecommendGoods>>
        get() = goodsPageLiveData

    val mallInfoLiveData = MutableLiveData<MallInfo>()

    val mallInfoData: LiveData<MallInfo>
        get() = mallInfoLiveData

    fun getLastCursor(refresh: Boolean): Long {
        return if (refresh) {
            0L
        } else {
            // After a failed page, the LiveData value is null, so a load-more resumes from the
            // stored cursor rather than restarting at 0.
            goodsPageData.value?.lastCursor ?: lastCursor
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun loadGoods(mallId: Int, refresh: Boolean) {
        val lastCursor = getLastCursor(refresh)
        LogUtils.logInfo("BrandViewModel", "getGoodsList mallId:$mallId lastCursor:$lastCursor")
        // Success and failure are split into separate consumers, so a failure never reaches
        // GoodsPageConsumer.
        repository.queryGoodsList2(mallId, lastCursor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                GoodsPageConsumer(this), GoodsListErrorConsumer(this)
            ).also {
                // Subscriptions are kept so that onCleared can dispose them, and no result is
                // posted after the ViewModel is cleared.
                compositeDisposable.add(it)
            }
    }

    fun loadMallDetails(mallId: Int) {
        LogUtils.logInfo("BrandViewModel", "getGoodsList mallId:$mallId")
        repository.queryMallDetail(mallId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                MallInfoConsumer(this), MallDetailsErrorConsumer(this)
            ).also {
                compositeDisposable.add(it)
            }
    }

}
