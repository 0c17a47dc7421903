/*
 * Posts the order for orderId from a trade reply, or null when its details are empty, then stores
 * the reply according to the page kind.
 */
package app.order.detail

import app.log.LogUtils
import com.cymerio.howugo.ui.order.repository.OrderResult
import io.reactivex.functions.Consumer

class TradeDetailsConsumer(private val viewModel: OrderDetailsViewModel, private val orderId: String, private val isDetailPage: Boolean) : Consumer<OrderResult> {

    override fun accept(result: OrderResult) {
        LogUtils.logInfo("OrderDetailsViewModel", "reqTradeDetails $result")
        if (!result.detail.isEmpty()) {
            viewModel.orderData.postValue(result.getOrder(orderId))
        } else {
            viewModel.orderData.postValue(null)
        }
        // Result data is set at once while orderData is posted, so result observers may run before
        // the order arrives.
        if (isDetailPage) {
            viewModel.cancelResultData.value = result
        } else {
            viewModel.orderResultData.value = result
        }
    }
}
