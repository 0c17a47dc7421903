/*
 * Checks the order-creation result and, if it has a trade number, records it on the view model and
 * passes it on.
 */
package app.order.preview

import app.order.confirm.goods.CheckoutStatusException
import app.log.LogUtils
import com.cymerio.howugo.ui.order.model.CreateOrderResult
import io.reactivex.functions.Function

class CreateOrderMapper constructor(private val viewModel:PreviewOrderViewModel): Function<CreateOrderResult,String> {
    override fun apply(it: CreateOrderResult): String {
        // A blank trade number means checkout failed; the thrown exception carries the malls, SKUs
        // and coupons from the result, and ends the stream with an error.
        if (it.outTradeNo.isBlank()) {
            throw CheckoutStatusException(it.malls, it.skus, it.coupons)
        } else {
            viewModel.outTradeNo = it.outTradeNo
            LogUtils.instance.logDebug("PreviewOrderViewModel", "createOrder $it")
            // outTradeNo was just set to a non-blank value.
            return viewModel.outTradeNo?:""
        }
    }

}
