/*
 * Handles a pay result on the order details page, after first removing the loading bar. Several
 * orders open the batch dialog with the combined total. A single order starts payment through the
 * view model, and an empty list only logs a warning. A null result ends once the loading bar is
 * removed.
 */
package app.order.ui

import androidx.lifecycle.Observer
import app.order.batch.BatchOrdersDialogFragment
import app.log.LogUtils
import com.cymerio.howugo.ui.order.OrderDetailsActivity
import com.cymerio.howugo.ui.order.repository.OrderResult

class OrderDetailsPayObserver(private val activity: OrderDetailsActivity) : Observer<OrderResult> {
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
                // Pays with the pay type chosen on the details page rather than showing a pay dialog.
                activity.ordersViewModel.startPayment(order, activity.payType, activity)
            } else {
                LogUtils.instance.logWarn("OrderDetailsActivity", "order null can not pay")
            }
        }
    }
}
