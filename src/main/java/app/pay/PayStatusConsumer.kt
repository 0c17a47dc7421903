/*
 * Applies a queried pay status to the result page.
 */
package app.pay

import android.view.View
import android.widget.LinearLayout
import app.log.LogUtils
import app.util.toast
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.PayStatus
import io.reactivex.functions.Consumer

class PayStatusConsumer(val fragment: PayResultFragment) : Consumer<PayStatus> {

    override fun accept(status: PayStatus) {
        LogUtils.logInfo("PayResultFragment", "requestOrderStatus ")
        // On success it shows a toast, reveals the success banner and lets showStatus pick the
        // content below it.
        if (status.isSuccess()) {
            fragment.toast(R.string.pay_success)
            fragment.requireView().findViewById<LinearLayout>(R.id.llPaySuccess).visibility = View.VISIBLE
            fragment.showStatus(status)
        } else {
            // On failure, a caller status of 0 gives pay_fail and any other value gives pay_error.
            // Both cases then open the buyer orders list with type 0 and leave the page.
            if (fragment.status == 0) {
                fragment.toast(R.string.pay_fail)
            } else {
                fragment.toast(R.string.pay_error)
            }
            ARouter.getInstance().build("/order/buyerOrders")
                    .withInt("type", 0)
                    .navigation(fragment.activity)
            fragment.goBack()
        }
    }

}
