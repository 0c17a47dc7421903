/*
 * Error consumer for the trade query: logs under the view model's tag, clears couponsData, then
 * shows the error with the order result tip string.
 */
package app.order.detail

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

/**
 * Trade check failed: null coupons end the waiting, then the error message is shown.
 */
class TradeErrorConsumer(private val viewModel: OrderDetailsViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.logError("OrderDetailsViewModel", "queryTrade", e)
        viewModel.couponsData.value = null
        e.showErrorMsg(R.string.hg_order_result_tip)
    }
}
