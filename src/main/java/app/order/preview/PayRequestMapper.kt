/*
 * Turns a pay-order response into a payment observable. A payType of 1 selects the wxPay path; any
 * other value selects the aliPay path.
 */
package app.order.preview

import com.cymerio.howugo.ui.order.model.PayOrderResponse
import app.pay2.PayResult

internal class PayRequestMapper(
    private val fragment: PreviewOrderFragment,
    private val payType: Int
) : io.reactivex.functions.Function<PayOrderResponse, io.reactivex.ObservableSource<PayResult>> {
    override fun apply(t: PayOrderResponse): io.reactivex.ObservableSource<PayResult> = fragment.buildPayRequest(
        payType == 1,
        t
    )
}
