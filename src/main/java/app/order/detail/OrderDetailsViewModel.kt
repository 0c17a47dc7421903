/*
 * Keeps the order-detail screen's state in LiveData pairs: a mutable field that handler classes
 * write, and a read-only view for observers. Each request method builds an Rx chain on
 * OrderService that runs on the io scheduler and delivers on the main thread. It hands results to
 * consumer classes, most of which receive this view model, and adds the subscription to one
 * CompositeDisposable. onCleared disposes that set and unregisters the pay API, so later callbacks
 * stop reaching cleared state. launchWxPay must register the API with an Activity before it is
 * used.
 */
package app.order.detail

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import app.login.LoginManager
import app.order.api.OrderService
import app.pay2.PayApi
import d.i.h.prefs.UserPref
import app.text.empty
import app.framework.common.toast.ToastUtil
import com.cymerio.component.address.model.UserAddress
import com.cymerio.component.coupon.UserCoupon
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.howugo.ui.order.repository.OrderResult
import java.util.concurrent.TimeUnit

class OrderDetailsViewModel : androidx.lifecycle.ViewModel() {
    val payTypeData = androidx.lifecycle.MutableLiveData<Int>()
    val payTypeLiveData: LiveData<Int> = payTypeData

    init {
        // pay type last saved for the current user, 1 when none is stored
        payTypeData.setValue(
            UserPref.getInstance(LoginManager.getUid()).getInt(
                "pay_type",
                1
            )
        )
    }
    /**
     * Registered with an Activity by launchWxPay and unregistered in onCleared.
     */
    val wxApi: PayApi = PayApi("WECHAT_APP_ID_PLACEHOLDER")

    val orderData = androidx.lifecycle.MutableLiveData<Order>()
    val orderLiveData: LiveData<Order> = orderData
    val orderResultData = androidx.lifecycle.MutableLiveData<OrderResult>()
    val orderResultLiveData: LiveData<OrderResult> = orderResultData
    val cancelResultData = androidx.lifecycle.MutableLiveData<OrderResult>()
    val cancelResultLiveData: LiveData<OrderResult> = cancelResultData
    val addressData = androidx.lifecycle.MutableLiveData<UserAddress>()
    val addressLiveData: LiveData<UserAddress> = addressData
    val switchData = androidx.lifecycle.MutableLiveData<Boolean>()
    val switchLiveData: LiveData<Boolean> = switchData
    val secondSwitchData = androidx.lifecycle.MutableLiveData<Boolean>()
    val secondSwitchLiveData: LiveData<Boolean> = secondSwitchData
    val couponsData = androidx.lifecycle.MutableLiveData<List<UserCoupon>>()
    val couponsLiveData: LiveData<List<UserCoupon>> = couponsData
    val orderRepository = OrderService()
    /**
     * Holds every subscription this class starts, so disposing it in onCleared cancels all
     * in-flight requests together.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        wxApi.unregister()
    }

    fun launchWxPay(activity: Activity) {
        wxApi.register(activity)
    }

    /**
     * The 15-second timeout is applied before flatMap, so it covers only the payOrder call and not
     * the work PayOrderMapper returns for the given pay type. Both consumers run on the main
     * thread.
     */
    fun startPayment(order: Order, payType: Int, context: Context) {
        val disposable =
            orderRepository.payOrder(order.outTradeNo, payType)
                .timeout(15L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(PayOrderMapper(this, payType))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    PayResultConsumer(this, order, context, payType),
                    PayOrderErrorConsumer(this)
                )
        disposables.add(disposable)
    }


    /**
     * Needs an order already loaded into orderData, because its orderId is the request key. With
     * none loaded, only a toast is shown and no request is made. ModifyAddressConsumer also
     * receives the chosen address.
     */
    fun updateAddress(address: UserAddress) {
        val orderId = orderLiveData.value?.orderId
        if (orderId != null) {
            val disposable = orderRepository.modifyAddress(orderId, address.protoStr)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    ModifyAddressConsumer(this, address),
                    ModifyAddressFailedConsumer
                )
            disposables.add(disposable)
        } else {
            ToastUtil.showShort(R.string.hg_order_result_tip)
        }
    }

    fun cancelOrder(orderId: String) {
        val disposable =
            orderRepository.cancelOrder(orderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    CancelOrderConsumer(this, orderId),
                    CancelOrderErrorConsumer(this)
                )
        disposables.add(disposable)
    }

    /**
     * Loads one order by its id (when there is no trade number to query).
     */
    fun loadOrderDetails(orderId: String) {
        val disposable =
            orderRepository.getOrderDetail(orderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    OrderDetailsConsumer(this),
                    OrderDetailsErrorConsumer(this)
                )
        disposables.add(disposable)
    }

    /**
     * showPayResult defaults to true and goes to both handlers. On error it decides whether
     * cancelResultData or orderResultData is cleared. orderId defaults to String.empty() and is
     * passed only to TradeDetailsConsumer.
     */
    fun queryPayResult(outTradeNo: String, showPayResult: Boolean = true, orderId: String = String.empty()) {
        val disposable = orderRepository.getTradeDetails(outTradeNo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                TradeDetailsConsumer(this, orderId, showPayResult),
                ReqTradeErrorHandler<Any>(this, showPayResult),
            )
        disposables.add(disposable)
    }

    /**
     * Unlike updateAddress, it creates its own OrderService, needs no loaded order and passes
     * handlers that receive no view model.
     */
    fun modifyOrderAddress(orderId: String, addressStr: String) {
        val disposable = OrderService().modifyAddress(orderId, addressStr)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                ModifyAddressResultConsumer,
                ModifyAddressErrorConsumer
            )
        disposables.add(disposable)
    }

    /**
     * Also uses a fresh OrderService. TradeResultConsumer gets the trade number along with this
     * view model.
     */
    fun checkTrade(tradeNo: String) {
        val disposable = OrderService().getTradeDetails(tradeNo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                TradeResultConsumer(this, tradeNo),
                TradeErrorConsumer(this)
            )
        disposables.add(disposable)
    }
}
