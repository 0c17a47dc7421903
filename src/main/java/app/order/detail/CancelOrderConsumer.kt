/*
 * Handles a cancel-order reply: it logs the reply, sets switchData to the success flag and, only
 * on success, broadcasts a CancelOrderEvent carrying the order id.
 */
package app.order.detail

import app.log.LogUtils
import app.order.event.CancelOrderEvent
import com.cymerio.howugo.ui.order.repository.CancelResult
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * 取消订单回调
 */
class CancelOrderConsumer(private val viewModel: OrderDetailsViewModel, private val orderId: String) : Consumer<CancelResult> {

    override fun accept(result: CancelResult) {
        LogUtils.logInfo("OrderDetailsViewModel", "cancel order $result")
        if (result.isSuccess) {
            // switchData is set directly, so this must run on the main thread.
            viewModel.switchData.value = true
            EventBus.getDefault().post(CancelOrderEvent(orderId))
        } else {
            viewModel.switchData.value = false
        }
    }

}
