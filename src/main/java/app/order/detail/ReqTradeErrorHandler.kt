/*
 * Handles a failed trade-detail query. It logs the error and clears orderData, then sets one
 * result LiveData to null based on showPayResult (cancelResultData when true, orderResultData
 * otherwise). Finally it shows the error with a fallback message.
 */
package app.order.detail

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R

class ReqTradeErrorHandler<T>(
    val viewModel: OrderDetailsViewModel,
    val showPayResult: Boolean
) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        LogUtils.instance.logError("OrderDetailsViewModel", "reqTradeDetails", throwable)
        // postValue only queues the null, whereas the direct assignment below takes effect at
        // once, so the result LiveData changes before orderData does.
        viewModel.orderData.postValue(null)
        if (showPayResult) {
            viewModel.cancelResultData.value = null
        } else {
            viewModel.orderResultData.value = null
        }
        throwable.showErrorMsg(R.string.hg_order_result_tip)
    }
}
