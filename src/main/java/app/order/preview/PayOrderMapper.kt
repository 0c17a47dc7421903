/*
 * Maps a string to the view model's pay-order request, using the payType captured at construction.
 */
package app.order.preview

import com.cymerio.howugo.ui.order.model.PayOrderResponse

internal class PayOrderMapper(
    private val viewModel: PreviewOrderViewModel,
    private val payType: Int
) : io.reactivex.functions.Function<String, io.reactivex.Observable<PayOrderResponse>> {
    override fun apply(t: String): io.reactivex.Observable<PayOrderResponse> = viewModel.reqPayOrder(t, payType)
}
