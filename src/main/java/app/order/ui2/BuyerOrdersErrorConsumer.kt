/*
 * Failure handler for order-page loads: logs the error, publishes null so the observer stops both
 * spinners, and shows a load-failed message.
 */
package app.order.ui2

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class BuyerOrdersErrorConsumer(private val viewModel: BuyerOrdersViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.e("BuyerOrdersViewModel", "getOrderList", e)
        viewModel.mutableOrders.value = null
        e.showErrorMsg(R.string.order_load_msg_failed)
    }
}
