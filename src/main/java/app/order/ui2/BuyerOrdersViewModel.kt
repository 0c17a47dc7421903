/*
 * Loads pages of buyer orders for a tab on an IO thread and delivers them on the main thread
 * through the orders LiveData. BuyerOrdersAcceptor and BuyerOrdersErrorConsumer write results back
 * into mutableOrders and lastCursor. Every subscription is kept in one CompositeDisposable, which
 * is disposed in onCleared.
 */
package app.order.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.order.api.OrderService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 订单模型
 */
class BuyerOrdersViewModel : ViewModel() {
    private val repository = OrderService()
    private val compositeDisposable = CompositeDisposable()

    val mutableOrders = MutableLiveData<OrderPage2>()
    /**
     * A read-only view for observers; writers use mutableOrders.
     */
    val orders: LiveData<OrderPage2> = mutableOrders
    @JvmField
    var  lastCursor = 0L

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun getLastCursor(): Long {
        // Reads the cursor from the page held by LiveData; after a failure that value is null and
        // this returns the last cursor seen.
        return orders.value?.page?.lastCursor ?: lastCursor
    }


    /**
     * Each call starts a new request without cancelling earlier ones, so pages from overlapping
     * calls reach the LiveData in the order they complete.
     */
    fun loadPage(type: Int, cursor: Long = 0L) {
        val disposable = repository.getOrderPage(type, cursor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BuyerOrdersAcceptor(this, cursor), BuyerOrdersErrorConsumer(this))
        // Adding the subscription here lets onCleared dispose any request still running when the
        // view model is cleared.
        compositeDisposable.add(disposable)
    }
}
