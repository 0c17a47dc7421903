/*
 * Logs a loaded order and posts it to orderData, so it may be called off the main thread.
 */
package app.order.detail

import app.log.LogUtils
import com.cymerio.howugo.ui.order.model.Order
import io.reactivex.functions.Consumer

/**
 * 订单详情回调
 */
class OrderDetailsConsumer(private val viewModel: OrderDetailsViewModel) : Consumer<Order> {

    override fun accept(order: Order) {
        LogUtils.logInfo("OrderDetailsViewModel", "reqOrderDetails $order")
        viewModel.orderData.postValue(order)
    }
}
