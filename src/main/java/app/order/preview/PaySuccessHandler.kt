/*
 * Handles a completed payment. It posts an OrderPayEvent and opens the result screen with status 0
 * for a successful PayResult and -1 otherwise. It reports a statistic when a coupon code was
 * captured, then closes the loading dialog and the host activity.
 */
package app.order.preview

import app.pay2.PayResult
import app.text.empty
import app.util.toast
import com.cymerio.howugo.ui.order.PayResultActivity
import app.order.event.OrderPayEvent
import app.statistics.StatisticsReporter

internal class PaySuccessHandler(
    private val fragment: PreviewOrderFragment,
    private val payType: Int,
    private val couponCode: String
) : io.reactivex.functions.Consumer<PayResult> {
    override fun accept(t: PayResult) {
        org.greenrobot.eventbus.EventBus.getDefault().post(OrderPayEvent(String.empty()))
        // With no context, the result screen and the message toast are both skipped; the event,
        // report and finish still run.
        fragment.context?.let {
            PayResultActivity.start(fragment.context!!, fragment.viewModel.outTradeNo!!, payType, if (t.isSuccess) 0 else -1)
            if (!t.msg.isNullOrBlank()) {
                fragment.toast(t.msg!!)
            }
        }
        // couponCode comes from adapter.getAgreementText in submitOrder. A blank value skips the
        // report.
        if (couponCode.isNotBlank()) {
            // 新人礼成功下单上报
            StatisticsReporter.report("use_newcomer_coupon_success")
        }
        fragment.dismissLoadingDialog()
        fragment.activity?.finish()
    }
}
