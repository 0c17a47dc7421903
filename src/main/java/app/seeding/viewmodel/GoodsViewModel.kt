/*
 * Fetches goods summaries for a list of spu ids from SeedingService on an io thread and publishes
 * them on the main thread, where getGoodsSumInfo looks one up in the latest list. Requests still
 * in flight are dropped when the view model is cleared.
 */
package app.seeding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.seeding.data.SeedingService
import com.cymerio.seeding.ui.model.GoodsSumInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Goods summaries (name, picture, price, award) of the goods bound to previewed pictures.
 */
class GoodsViewModel : ViewModel() {

    private val repository = SeedingService()
    private val disposables = CompositeDisposable()

    private val goodsData = MutableLiveData<List<GoodsSumInfo>>()
    val goodsList: LiveData<List<GoodsSumInfo>> = goodsData

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Asks for the summaries of the given spu ids; the answer replaces goodsList.
     */
    fun requestGoods(idList: List<Int>) {
        // Each answer replaces the whole list, so when requests overlap, the last one to finish
        // decides what goodsList holds.
        val disposable = repository.requestGoodsList(idList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { goodsData.value = it },
                { LogUtils.logError("GoodsViewModel", "requestGoods", it) }
            )
        disposables.add(disposable)
    }

    /**
     * The loaded summary of one spu id, or null while it is not loaded.
     */
    fun getGoodsSumInfo(spuId: String): GoodsSumInfo? {
        // Ids are compared as strings by scanning the list; the result is also null when the id is
        // not in it.
        return goodsList.value?.firstOrNull { it.spuId.toString() == spuId }
    }
}
