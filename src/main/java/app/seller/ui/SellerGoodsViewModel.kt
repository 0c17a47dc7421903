/*
 * Loads a seller's goods on an IO thread and exposes them as LiveData. setSellerId stores the id
 * and immediately calls loadGoods. Results arrive on the main thread, where GoodsListConsumer sets
 * goodsList and GoodsListErrorConsumer reports failures.
 */
package app.seller.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cymerio.howugo.ui.seller.model.SellerGoodsInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import seller.network.SellerRepository

class SellerGoodsViewModel:ViewModel() {
    private var sellerId:Long = 0L
    private val repository = SellerRepository()
    private val disposables = CompositeDisposable()
     val goodsList =  MutableLiveData<List<SellerGoodsInfo>>()
     /**
      * Observers get this read-only view, while GoodsListConsumer writes through goodsList.
      */
     val goodsData : LiveData<List<SellerGoodsInfo>> = goodsList
    fun loadGoods(){
        val disposable = repository.getGoodsList2(sellerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(GoodsListConsumer(this), GoodsListErrorConsumer)
        // Each load's subscription is kept in the composite container.
        disposables.add(disposable)
    }

    fun  setSellerId(id:Long){
        sellerId = id
        loadGoods()
    }


}
