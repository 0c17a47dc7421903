/*
 * On a payment error, logs it, shows the pay-fail message, then sets secondSwitchData to false,
 * the same value a failed payment result sets.
 */
package app.order.detail

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class PayOrderErrorConsumer(private val viewModel: OrderDetailsViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.logError("OrderDetailsViewModel", "payOrder", e)
        e.showErrorMsg(R.string.pay_fail)
        viewModel.secondSwitchData.value = false
    }

}
