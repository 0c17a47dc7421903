/*
 * Loads three independent feeds for the goods screen: paged recommended goods, the banner and the
 * operation items. Each load runs on an IO thread and hands its result to a consumer on the main
 * thread. Those consumers receive this view model so they can write the matching LiveData. Paging
 * continues from a cursor taken from the last goods page. All pending loads are disposed together
 * when the view model is cleared.
 */
package app.market.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.log.LogUtils
import app.market.remote.MarketRepository
import com.cymerio.howugo.ui.market.model.OperationSpuData
import com.cymerio.howugo.ui.market.model.QueryBannerRes
import com.cymerio.howugo.ui.market.model.RecData
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GoodsViewModel : ViewModel() {
    private val repository: MarketRepository = MarketRepository()
    private val disposables = CompositeDisposable()
    internal val goodsData: MutableLiveData<PageResult<RecommendGoods>> = MutableLiveData()
    val goods: LiveData<PageResult<RecommendGoods>> = goodsData
    /**
     * Fallback cursor, used only when no goods page with a cursor is held yet.
     */
    internal var lastCursor = 0L
    internal val bannerData: MutableLiveData<QueryBannerRes> = MutableLiveData()
    val banner: LiveData<QueryBannerRes> = bannerData
    internal val operationData: MutableLiveData<List<OperationSpuData>> = MutableLiveData()
    val operations: LiveData<List<OperationSpuData>> = operationData

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun loadGoodsList(
        categoryId: Int,
        isRefresh: Boolean,
        recData: RecData?,
        pageSize: Int = 20
    ) {
        val pageIndex = resolveCursor(isRefresh)
        LogUtils.logDebug(
            "GoodsViewModel",
            "getGoodsList categoryId:$categoryId pageIndex:$pageIndex"
        )
        disposables.add(
            repository.fetchRecommendGoods(categoryId, pageIndex, pageSize, recData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GoodsPageConsumer(this), GoodsListErrorConsumer(this))
        )
    }

    /**
     * A refresh always starts at 0. Otherwise loading continues from the held page's lastCursor,
     * or from the lastCursor field when no page is held. For example, with a held page whose
     * lastCursor is 40, a load without refresh asks from 40.
     */
    private fun resolveCursor(refresh: Boolean): Long {
        return if (refresh) 0L else goods.value?.lastCursor ?: lastCursor
    }

    fun loadBanner() {
        disposables.add(repository.fetchBannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BannerConsumer(this), BannerErrorConsumer(this))
        )
    }

    fun loadOperations() {
        disposables.add(repository.fetchOperationSpuList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OperationSpuConsumer(this), OperationSpuErrorConsumer(this))
        )
    }
}
