/*
 * Handles errors in the pay chain. It closes the loading dialog and logs the error.
 * CheckoutStatusException goes back to the fragment to mark coupons and SKUs; any other error
 * shows a network error message.
 */
package app.order.preview

import app.error2.showErrorMsg
import app.log.LogUtils
import app.order.confirm.goods.CheckoutStatusException
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.PayResultActivity

internal class PayErrorHandler(
    private val fragment: PreviewOrderFragment,
    private val payType: Int
) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        fragment.dismissLoadingDialog()
        LogUtils.instance.logError("PreviewOrderFragment", "payOrder ", t)
        if (t is CheckoutStatusException) {
            fragment.forwardError(t)
        } else {
            // If the view model holds an outTradeNo and the fragment is attached, the result
            // screen opens with status -1 and the host activity finishes. The message below is
            // shown in both cases.
            if (fragment.viewModel.hasOutTradeNo && fragment.context != null) {
                PayResultActivity.start(fragment.context!!, fragment.viewModel.outTradeNo!!, payType, -1)
                fragment.activity?.finish()
            }
            t.showErrorMsg(R.string.order_net_request_error)
        }
    }
}
