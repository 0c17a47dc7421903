/*
 * Declares the Retrofit endpoints for buyer orders: paged order and refund lists, creating,
 * confirming, delivering, paying, cancelling and changing the address. Each call emits its parsed
 * response as an RxJava Observable. Every method sends an X-Auth-Token header. All of them except
 * cancelTrade default it to LoginManager.getToken(), which Kotlin evaluates at each call, so
 * callers usually omit it and the current login is used. List endpoints page by a lastCursor that
 * defaults to 0, with a default pageSize of 20.
 */
package app.order.api

import app.login.LoginManager
import com.cymerio.howugo.ui.order.model.CreateOrderReq
import com.cymerio.howugo.ui.order.model.CreateOrderResult
import com.cymerio.howugo.ui.order.model.PayOrderResponse
import com.cymerio.howugo.ui.order.model.PayStatus
import com.cymerio.howugo.ui.order.repository.CancelResult
import com.cymerio.howugo.ui.order.repository.ConfirmOrderReq
import com.cymerio.howugo.ui.order.repository.DeliveryOrderReq
import com.cymerio.howugo.ui.order.repository.ModifyAddressReq
import com.cymerio.howugo.ui.order.repository.OrderPage
import com.cymerio.howugo.ui.order.repository.OrderResult
import com.cymerio.howugo.ui.order.repository.OrderResult2
import com.cymerio.howugo.ui.order.repository.RefundListResp
import com.cymerio.howugo.ui.order.repository.Result
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderApi {
    /**
     * Refunds are paged like the order lists. OrderService passes only lastCursor, so pageSize
     * stays 20.
     */
    @GET("buy/refundlist")
    fun reqRefundOrderList(
        @Query("lastCursor") lastCursor: Long = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<RefundListResp>

    /**
     * OrderService forwards the request body as given and does not check it before sending.
     */
    @POST("buy/tradecommit")
    fun createOrder(
        @Body req: CreateOrderReq,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<CreateOrderResult>

    /**
     * OrderService.confirmOrder2 wraps this call to post a ConfirmOrderEvent when the Result
     * succeeds.
     */
    @POST("buy/confirmorder")
    fun confirmOrder(
        @Body req: ConfirmOrderReq,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<Result>

    @POST("buy/deliverygoods")
    fun deliveryOrder(
        @Body req: DeliveryOrderReq,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<Result>

    @POST("buy/modifyrecvaddr")
    fun modifyAddress(
        @Body req: ModifyAddressReq,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<Result>

    /**
     * The caller supplies out_trade_no and pay_type. platform defaults to 3, and reqPayStatus
     * sends the same trio when it polls this trade.
     */
    @GET("buy/tradepay")
    fun reqPayOrder(
        @Query("out_trade_no") outTradeNo: String,
        @Query("pay_type") payType: Int,
        @Query("platform") platform: Int = 3,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<PayOrderResponse>

    /**
     * Looks a trade up by out_trade_no and returns OrderResult. reqOrderDetails looks up by
     * order_id and returns OrderResult2 instead.
     */
    @GET("buy/querytradeEx")
    fun reqTradeDetails(
        @Query("out_trade_no") outTradeNo: String,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<OrderResult>

    /**
     * This is the list for type 0 in OrderService.getOrderPage, and also the list used for any
     * unknown type.
     */
    @GET("buy/listorder")
    fun reqAllOrderList(
        @Query("lastCursor") lastCursor: Long = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<OrderPage>

    /**
     * The parameters mirror reqPayOrder, so a status query matches the payment it follows only if
     * pay_type is the same.
     */
    @GET("buy/querytradestate")
    fun reqPayStatus(
        @Query("out_trade_no") outTradeNo: String,
        @Query("pay_type") payType: Int,
        @Query("platform") platform: Int = 3,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<PayStatus>

    @GET("buy/queryorder")
    fun reqOrderDetails(
        @Query("order_id") orderId: String,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<OrderResult2>

    /**
     * This is the list for type 3 in OrderService.getOrderPage.
     */
    @GET("buy/waitreceiptorder")
    fun reqReceiptingOrderList(
        @Query("lastCursor") lastCursor: Long = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<OrderPage>

    /**
     * The token has no default here, so every caller must pass it. OrderService.cancelOrder passes
     * LoginManager.getToken().
     */
    @GET("buy/tradecancel")
    fun cancelTrade(
        @Query("out_trade_no") outTradeNo: String,
        @Header("X-Auth-Token") token: String
    ): Observable<CancelResult>

    /**
     * This is the list for type 2 in OrderService.getOrderPage.
     */
    @GET("buy/waitdeliveryorder")
    fun reqDeliveringOrderList(
        @Query("lastCursor") lastCursor: Long = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<OrderPage>

    /**
     * This is the list for type 1 in OrderService.getOrderPage.
     */
    @GET("buy/waitpayorder")
    fun reqPayingOrderList(
        @Query("lastCursor") lastCursor: Long = 0,
        @Query("pageSize") pageSize: Int = 20,
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<OrderPage>
}
