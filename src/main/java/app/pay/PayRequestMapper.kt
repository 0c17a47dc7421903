/*
 * Second stage of pay, which turns the order service response into the SDK call for the chosen
 * channel. payType 1 uses the WeChat parameters and any other value uses the Alipay ones, so 2 and
 * an unknown value behave the same.
 */
package app.pay

import com.cymerio.howugo.ui.order.model.PayOrderResponse
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.pay2.PayResult

class PayRequestMapper(
        private val fragment: PayDialogFragment,
        private val payType: Int
) : Function<PayOrderResponse, Observable<PayResult>> {
    override fun apply(response: PayOrderResponse): Observable<PayResult> =
            if (payType == 1) fragment.wxPayApi.wxPay(response.getWxPayParam())
            else fragment.wxPayApi.aliPay(response.getAliPayParam())
}
