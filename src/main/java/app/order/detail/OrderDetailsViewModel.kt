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

class OrderDetailsViewModel : b.p.B() {
    val payTypeData = b.p.s<Int>()
    val payTypeLiveData: LiveData<Int> = payTypeData

    init {
        // pay type last saved for the current user, 1 when none is stored
        payTypeData.b(
            UserPref.getInstance(LoginManager.getUid()).getInt(
                "pay_type",
                1
            )
        )
    }
    val wxApi: PayApi = PayApi("WECHAT_APP_ID_PLACEHOLDER")

    val orderData = b.p.s<Order>()
    val orderLiveData: LiveData<Order> = orderData
    val orderResultData = b.p.s<OrderResult>()
    val orderResultLiveData: LiveData<OrderResult> = orderResultData
    val cancelResultData = b.p.s<OrderResult>()
    val cancelResultLiveData: LiveData<OrderResult> = cancelResultData
    val addressData = b.p.s<UserAddress>()
    val addressLiveData: LiveData<UserAddress> = addressData
    val switchData = b.p.s<Boolean>()
    val switchLiveData: LiveData<Boolean> = switchData
    val secondSwitchData = b.p.s<Boolean>()
    val secondSwitchLiveData: LiveData<Boolean> = secondSwitchData
    val couponsData = b.p.s<List<UserCoupon>>()
    val couponsLiveData: LiveData<List<UserCoupon>> = couponsData
    val orderRepository = OrderService()
    val disposables = f.a.b.a_2()

    /**
     * Lifecycle end: dropping disposables stops pending requests from posting into a cleared
     * model.
     */
    override fun b() {
        super.b()
        disposables.dispose()
        // Registered in launchWxPay; released here so the activity is not held past the model.
        wxApi.unregister()
    }

    fun launchWxPay(activity: Activity) {
        wxApi.register(activity)
    }

    /**
     * Requests are added to disposables, so every one is cancelled together when the model clears.
     */
    fun startPayment(order: Order, payType: Int, context: Context) {
        val disposable =
            orderRepository.payOrder(order.outTradeNo, payType)
                .b(15L, TimeUnit.SECONDS)
                .b(f.a.h.b_2.b())
                .d()
                .a(PayResultConvertMapper(this, payType))
                .a(f.a.a.b.b_2.a())
                .a(
                    PayResultConsumer(this, order, context, payType),
                    PayResultErrorConsumer(this)
                )
        // Must be tracked or the pay callback could fire after the model is cleared.
        disposables.b(disposable)
    }


    fun updateAddress(address: UserAddress) {
        // Address change needs a loaded order; without one a toast is shown and no request is
        // sent.
        val orderId = orderLiveData.a()?.orderId
        if (orderId != null) {
            val disposable = orderRepository.modifyAddress(orderId, address.protoStr)
                .b(f.a.h.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(
                    ModifyAddressResultConsumer(this, address),
                    FailedConsumer
                )
            disposables.b(disposable)
        } else {
            ToastUtil.show(R.string.hg_order_result_tip)
        }
    }

    fun cancelOrder(orderId: String) {
        val disposable =
            orderRepository.getOrderDetail(orderId)
                .b(f.a.h.b_2.b())
                .a(f.a.a.b.b_2.a())
                .a(
                    CancelOrderResultConsumer(this),
                    CancelOrderErrorConsumer(this)
                )
        disposables.b(disposable)
    }

    /**
     * showPayResult picks which stream receives the result or the null on error; orderId defaults
     * to empty.
     */
    fun queryPayResult(outTradeNo: String, showPayResult: Boolean = true, orderId: String = String.empty()) {
        val disposable = orderRepository.getTradeDetails(outTradeNo)
            .b(f.a.h.b_2.b())
            .a(f.a.a.b.b_2.a())
            .a(
                OrderDetailConsumer(this, orderId, showPayResult),
                ReqTradeErrorHandler<Any>(this, showPayResult),
            )
        disposables.b(disposable)
    }

    fun modifyOrderAddress(orderId: String, addressStr: String) {
        // Uses a fresh OrderService instead of orderRepository; results go to object consumers
        // that are not given this model.
        val disposable = OrderService().modifyAddress(orderId, addressStr)
            .b(f.a.h.b_2.b())
            .a(f.a.a.b.b_2.a())
            .a(
                ModifyAddressSuccessConsumer,
                ModifyAddressErrorConsumer
            )
        disposables.b(disposable)
    }

    fun checkTrade(tradeNo: String) {
        val disposable = OrderService().queryTrade(tradeNo)
            .b(f.a.h.b_2.b())
            .a(f.a.a.b.b_2.a())
            .a(
                TradeResultConsumer(this, tradeNo),
                TradeErrorConsumer(this)
            )
        disposables.b(disposable)
    }
}
