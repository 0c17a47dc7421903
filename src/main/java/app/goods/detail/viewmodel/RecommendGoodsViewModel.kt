/*
 * Loads two independent SpuInPageRes streams from SpuPageRepository, goods details and
 * recommendations, and exposes each as read-only LiveData backed by a MutableLiveData that the
 * consumers write. Each load runs the repository call on the io scheduler, delivers on the main
 * thread and hands the result to a success consumer that posts it, or to an error consumer that
 * logs and posts null. Every subscription joins one CompositeDisposable that onCleared disposes.
 */
package app.goods.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.shop.api.SpuPageRepository
import com.cymerio.howugo.ui.goods.model.SpuInPageRes
import com.cymerio.howugo.ui.market.model.RecData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RecommendGoodsViewModel : ViewModel() {

    internal val tag = "RecommendGoodsViewModel"

    private val repository = SpuPageRepository()
    private val disposables = CompositeDisposable()

    val recommendData = MutableLiveData<SpuInPageRes>()
    val recommendLive: LiveData<SpuInPageRes> = recommendData

    val goodsData = MutableLiveData<SpuInPageRes>()
    val goodsLive: LiveData<SpuInPageRes> = goodsData

    fun loadGoodsDetails(index: Int, data: RecData?) {
        val disposable = repository.getSpuAfterPage(index, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GoodsSpuSuccessConsumer(this), GoodsSpuErrorConsumer(this))
        disposables.add(disposable)
    }

    fun loadRecommend(index: Int, data: RecData?) {
        val disposable = repository.getSpuInPage(index, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecSpuSuccessConsumer(this), RecSpuErrorConsumer(this))
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // After this, any further add disposes the new subscription at once.
        disposables.dispose()
    }
}
