package app.order.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.order.api.OrderService
import com.cymerio.howugo.ui.order.model.RefundDetail
import com.cymerio.http.PageResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 退款订单模型
 */
class RefundOrdersViewModel : ViewModel() {
    private val repository = OrderService()
    private val compositeDisposable = CompositeDisposable()

    val mutableOrders = MutableLiveData<PageResult<RefundDetail>>()
    val orders: LiveData<PageResult<RefundDetail>> = mutableOrders
    /**
     * Set on each success; getCursor falls back to this field when the LiveData value is
     * null.
     */
    var lastCursor = 0L


    override fun onCleared() {
        super.onCleared()
        // Cancels requests still running so that no result is posted after clearing.
        compositeDisposable.dispose()
    }

    private fun getCursor(isFirst: Boolean): Long {
        return if (isFirst) {
            0L
        } else {
            // After a failed load the value is null, so the next load-more uses the last
            // successful cursor.
            orders.value?.lastCursor ?: lastCursor
        }
    }

    fun loadPage(isFirst: Boolean) {
        // The isFirst flag is sent with the cursor; a first load always uses cursor 0.
        val disposable = repository.getRefundPage(getCursor(isFirst), isFirst)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RefundOrdersAcceptor(this), RefundOrdersErrorConsumer(this))
        compositeDisposable.add(disposable)
    }
}
