/*
 * Handles the outcome of a payment flow. Success broadcasts an OrderPayEvent, opens the result
 * screen and toasts any message; failure toasts its message or a default.
 */
package app.order.detail

import android.content.Context
import app.log.LogUtils
import app.order.event.OrderPayEvent
import app.pay2.PayResult
import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.PayResultActivity
import com.cymerio.howugo.ui.order.model.Order
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class PayResultConsumer(private val viewModel: OrderDetailsViewModel, private val order: Order, private val context: Context, private val payType: Int) : Consumer<PayResult> {

    override fun accept(payResult: PayResult) {
        LogUtils.logInfo("OrderDetailsViewModel", "payOrder $payResult")
        if (payResult.isSuccess) {
            EventBus.getDefault().post(OrderPayEvent(order.orderId))
            // Opened only on success, with the order's trade number and pay type.
            PayResultActivity.start(context, order.outTradeNo, payType, (if (payResult.isSuccess) 0 else -1))
            if (!payResult.msg.isNullOrBlank()) {
                ToastUtil.showMessage(payResult.msg!!)
            }
        } else {
            // A blank or missing message falls back to the generic pay-fail text.
            if (payResult.msg.isNullOrBlank()) {
                ToastUtil.showShort(R.string.pay_fail)
            } else {
                ToastUtil.showMessage(payResult.msg)
            }
        }
        // Set last in both branches; a direct set needs the main thread.
        viewModel.secondSwitchData.value = payResult.isSuccess
    }

}
