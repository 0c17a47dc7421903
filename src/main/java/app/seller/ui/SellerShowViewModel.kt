/*
 * Loads a seller's shows on an IO thread and publishes them as LiveData. setSellerId triggers
 * loadShows right away. ShowListConsumer writes results to showList on the main thread, and
 * ShowListErrorConsumer logs failures and shows the error message.
 */
package app.seller.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cymerio.howugo.ui.seller.model.ShowInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import seller.network.SellerRepository

class SellerShowViewModel:ViewModel() {

    private var sellerId:Long = 0L
    private val repository = SellerRepository()
    private val disposables = CompositeDisposable()
    val showList =MutableLiveData<List<ShowInfo>>()
    /**
     * Observers get this read-only view; ShowListConsumer writes through showList.
     */
    val showData :LiveData<List<ShowInfo>> = showList

    fun setSellerId(id:Long){
        sellerId = id
        // Setting the id always starts a new request.
        loadShows()
    }

    fun loadShows(){
        val disposable = repository.getShowList(sellerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ShowListConsumer(this), ShowListErrorConsumer)
        disposables.add(disposable)
    }
}
