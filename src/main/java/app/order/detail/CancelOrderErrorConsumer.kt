/*
 * On a cancel-order error, logs it, sets switchData to null (unlike the false of a refused cancel)
 * and shows the failure message.
 */
package app.order.detail

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class CancelOrderErrorConsumer(private val viewModel: OrderDetailsViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.logError("OrderDetailsViewModel", "cancelOrder ", e)
        viewModel.switchData.value = null
        e.showErrorMsg(R.string.cancel_order_fail)
    }

}
