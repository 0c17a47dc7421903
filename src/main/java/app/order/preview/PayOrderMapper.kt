package app.order.preview

import com.cymerio.howugo.ui.order.model.PayOrderResponse

internal class PayOrderMapper(
    private val viewModel: PreviewOrderViewModel,
    private val payType: Int
) : f.a.d.e_2<String, f.a.k_2<PayOrderResponse>> {
    /**
     * Turns one string from the upstream step into a pay order request, always using the pay type
     * fixed at construction.
     */
    override fun apply(t: String): f.a.k_2<PayOrderResponse> = viewModel.reqPayOrderFor(t, payType)
}
