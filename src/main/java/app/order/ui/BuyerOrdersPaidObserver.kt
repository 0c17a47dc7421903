/*
 * Handles the result of preparing payment on the buyer order list, after first removing the
 * loading bar. Two or more orders open the batch dialog with the combined total, and a single
 * order opens the pay dialog for its trade number and pay type. A null result stops once the bar
 * is removed, and an empty order list only logs a warning.
 */
package app.order.ui

import androidx.lifecycle.Observer
import app.order.batch.BatchOrdersDialogFragment
import app.log.LogUtils
import app.pay.PayDialogFragment
import com.cymerio.howugo.ui.order.BuyerOrdersActivity
import com.cymerio.howugo.ui.order.repository.OrderResult

class BuyerOrdersPaidObserver(private val activity: BuyerOrdersActivity) : Observer<OrderResult> {

    override fun onChanged(result: OrderResult?) {
        activity.removeLoadingBar()
        val orderResult = result ?: return
        val orders = orderResult.orderList
        if (orders.size > 1) {
            BatchOrdersDialogFragment
                    .newInstance(orders, orderResult.totalAmt)
                    .show(activity.supportFragmentManager)
        } else {
            val order = orders.firstOrNull()
            if (order != null) {
                PayDialogFragment
                        .create(order.outTradeNo, order.payType)
                        .show(activity.supportFragmentManager)
            } else {
                LogUtils.instance.logWarn("BuyerOrdersActivity", "order null can not pay")
            }
        }
    }
}
