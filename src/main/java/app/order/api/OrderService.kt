/*
 * Binds OrderApi to the shared ApiClient base and adapts its responses for callers. Most methods
 * forward to getApi() and rely on the interface defaults for the token, page size and platform. A
 * few methods reshape the result: they unwrap order details or turn list responses into
 * PageResult. Confirming an order also posts a ConfirmOrderEvent on the default EventBus, but only
 * after the server reports success.
 */
package app.order.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.login.LoginManager
import app.order.event.ConfirmOrderEvent
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.order.model.CreateOrderReq
import com.cymerio.howugo.ui.order.model.CreateOrderResult
import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.howugo.ui.order.model.PayOrderResponse
import com.cymerio.howugo.ui.order.model.PayStatus
import com.cymerio.howugo.ui.order.model.RefundDetail
import com.cymerio.howugo.ui.order.repository.CancelResult
import com.cymerio.howugo.ui.order.repository.ConfirmOrderReq
import com.cymerio.howugo.ui.order.repository.DeliveryOrderReq
import com.cymerio.howugo.ui.order.repository.ModifyAddressReq
import com.cymerio.howugo.ui.order.repository.OrderResult
import com.cymerio.howugo.ui.order.repository.Result
import com.cymerio.http.PageResult
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus

class OrderService : ApiClient<OrderApi>() {

    override fun getApiClass(): Class<OrderApi> {
        return OrderApi::class.java
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    fun createOrder(createInfo: CreateOrderReq): Observable<CreateOrderResult> {
        return getApi().createOrder(createInfo)
    }

    fun getTradeDetails(outTradeNo: String): Observable<OrderResult> {
        // Subscribers receive whatever appServerTime() returns on the response, not the raw
        // response object.
        return getApi().reqTradeDetails(outTradeNo).map { it.appServerTime() }
    }

    /**
     * Only out_trade_no and pay_type are set here. platform stays at the interface default of 3.
     */
    fun payOrder(outTradeNo: String, payType: Int): Observable<PayOrderResponse> {
        return getApi().reqPayOrder(outTradeNo = outTradeNo, payType = payType)
    }

    fun queryPayStatus(outTradeNo: String, payType: Int): Observable<PayStatus> {
        return getApi().reqPayStatus(outTradeNo = outTradeNo, payType = payType)
    }

    fun confirmOrder2(orderId: String): Observable<Result> {
        // doOnNext only observes the stream, so the Result still reaches subscribers unchanged.
        // The event is posted only when isSuccess() is true, so a failed confirm or a network
        // error posts nothing.
        return getApi().confirmOrder(ConfirmOrderReq(orderId)).doOnNext {
            if (it.isSuccess())
                EventBus.getDefault().post(ConfirmOrderEvent(orderId))
        }
    }

    fun getOrderDetail(orderId: String): Observable<Order> {
        // Subscribers get only the detail Order. Other fields of OrderResult2 are dropped.
        return getApi().reqOrderDetails(orderId).map { it.detail }
    }

    fun getOrderPage(type: Int, lastCursor: Long): Observable<PageResult<Order>> {
        // type selects the list: 0 for buy/listorder, 1 for waitpayorder, 2 for waitdeliveryorder,
        // 3 for waitreceiptorder. Any other value, such as -1 or 4, falls back to the full list.
        val observable = when (type) {
            0 -> getApi().reqAllOrderList(lastCursor)
            1 -> getApi().reqPayingOrderList(lastCursor)
            2 -> getApi().reqDeliveringOrderList(lastCursor)
            3 -> getApi().reqReceiptingOrderList(lastCursor)
            else -> getApi().reqAllOrderList(lastCursor)
        }
        // Each list endpoint returns OrderPage, so one getPage() call converts all four into
        // PageResult<Order>.
        return observable.map { it.getPage() }
    }

    fun cancelOrder(outTradeNo: String): Observable<CancelResult> {
        // The token is passed explicitly because cancelTrade declares no default for it.
        return getApi().cancelTrade(outTradeNo = outTradeNo, token = LoginManager.getToken())
    }

    fun modifyAddress(orderId: String, address: String): Observable<Result> {
        return getApi().modifyAddress(ModifyAddressReq(orderId, address))
    }

    fun getRefundPage(lastCursor: Long, isFirstPage: Boolean): Observable<PageResult<RefundDetail>> {
        // isFirstPage is never sent to the server. It only goes to getPage on the response, while
        // the request itself uses lastCursor and the default page size of 20.
        return getApi().reqRefundOrderList(lastCursor).map { it.getPage(isFirstPage) }
    }

    fun deliverOrder(orderId: String, logisticNo: String): Observable<Result> {
        // The order id and logistic number are wrapped into a DeliveryOrderReq body as given.
        return getApi().deliveryOrder(DeliveryOrderReq(orderId, logisticNo))
    }

}
