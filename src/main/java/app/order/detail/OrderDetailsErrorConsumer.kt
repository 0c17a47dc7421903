/*
 * On an order-load error, logs it, posts null to orderData in place of an order and shows the
 * error message.
 */
package app.order.detail

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class OrderDetailsErrorConsumer(private val viewModel: OrderDetailsViewModel) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtils.logError("OrderDetailsViewModel", "reqOrderDetails", error)
        viewModel.orderData.postValue(null)
        error.showErrorMsg(R.string.get_order_info_fail)
    }
}
