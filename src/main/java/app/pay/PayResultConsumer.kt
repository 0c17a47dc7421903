/*
 * Handles the SDK outcome on the main thread and dismisses the dialog in every case afterward.
 */
package app.pay

import app.log.LogUtils
import app.order.event.OrderPayEvent
import app.pay2.PayResult
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.PayResultActivity
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class PayResultConsumer(private val fragment: PayDialogFragment,
                        private val payType: Int) : Consumer<PayResult> {
    override fun accept(result: PayResult) {
        LogUtils.logInfo("PayDialogFragment", "PayView doAction $result")
        if (result.isSuccess) {
            // The event is posted even if the fragment is detached. In that case context is null,
            // so no activity starts and no toast appears.
            EventBus.getDefault().post(OrderPayEvent(fragment.tradeNo))
            fragment.context?.run {
                // Inside this branch isSuccess is true, so the status argument is 0.
                PayResultActivity.start(this, fragment.tradeNo, payType, if (result.isSuccess) 0 else -1)
                // A toast appears only if the SDK returned a non-blank message.
                if (!result.msg.isNullOrBlank()) fragment.toast(result.msg.orEmpty())
            }
        } else {
            // Falls back to pay_error only when msg is null. A blank msg is shown as it is.
            fragment.toast(result.msg ?: fragment.getString(R.string.pay_error))
        }
        fragment.dismiss()
    }

}
