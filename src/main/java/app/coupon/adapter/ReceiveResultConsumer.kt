/*
 * Handles the result code of a first-order coupon claim, where only 1 counts as success. On
 * success it marks the coupon received, restyles its button as a go-to-order action and refreshes
 * the adapter.
 */
package app.coupon.adapter

import app.base2.AppConfig
import app.framework.common.toast.ToastUtil
import app.util.getSupportColor
import com.cymerio.coupon.R
import com.cymerio.coupon.model.FirstOrderCoupon
import io.reactivex.functions.Consumer

class ReceiveResultConsumer(
        private val adapter: FirstOrderCouponAdapter,
        private val coupon: FirstOrderCoupon,
        private val buttonHolder: FirstOrderCouponHolder
) : Consumer<Int> {
    override fun accept(integer: Int?) {
        // A null result also lands here and shows the failure toast.
        if (integer != 1) {
            ToastUtil.showShort(R.string.receive_failed)
        } else {
            ToastUtil.showShort(R.string.receive_success)
            // With this flag set, FirstOrderCouponClickListener navigates instead of claiming
            // again.
            coupon.isReceived = true
            buttonHolder.actionButton.setBackgroundResource(R.drawable.selector_long_empty_btn)
            buttonHolder.actionButton.text = AppConfig.appContext.getString(R.string.go_get_order)
            buttonHolder.actionButton.setTextColor(AppConfig.appContext.getSupportColor(R.color.textColorSecondary))
            adapter.notifyDataSetChanged()
        }
    }

}
