/*
 * Failure handler for refund-page loads: logs the error, publishes null so the observer stops its
 * spinners and may show the error page, then shows a message.
 */
package app.order.ui2

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class RefundOrdersErrorConsumer(private val viewModel: RefundOrdersViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.e("RefundOrdersViewModel", "getRefundOrderList", e)
        viewModel.mutableOrders.value = null
        e.showErrorMsg(R.string.order_load_msg_failed)
    }
}
