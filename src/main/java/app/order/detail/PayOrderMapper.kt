package app.order.detail

import com.cymerio.howugo.ui.order.model.PayOrderResponse
import app.pay2.PayResult
import io.reactivex.Observable
import io.reactivex.functions.Function

class PayOrderMapper(private val viewModel: OrderDetailsViewModel, private val payType: Int) :
        Function<PayOrderResponse, Observable<PayResult>> {

    override fun apply(t: PayOrderResponse): Observable<PayResult> {
        // payType 1 is WeChat pay, anything else goes to Alipay
        return if (payType == 1) {
            // Each branch returns the payment flow for the matching parameters from the response,
            // so the wx or the ali parameters must be filled for the chosen type.
            return viewModel.wxApi.wxPay(t.getWxPayParam())
        } else {
            viewModel.wxApi.aliPay(t.getAliPayParam())
        }
    }
}
