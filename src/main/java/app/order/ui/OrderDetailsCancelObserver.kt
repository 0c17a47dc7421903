/*
 * Handles a cancel-order result on the order details page, after first removing the loading bar.
 * Several orders open the batch dialog with false as its third argument. A single order opens a
 * confirm dialog: its positive button cancels the order, and its negative button starts payment
 * with the page's pay type. A null result stops once the bar is removed, and an empty list only
 * logs a warning.
 */
package app.order.ui

import androidx.lifecycle.Observer
import app.order.batch.BatchOrdersDialogFragment
import app.dialog.CommonAlertDialog
import app.log.LogUtils
import com.cymerio.howugo.ui.order.OrderDetailsActivity
import com.cymerio.howugo.ui.order.repository.OrderResult

/**
 * activity is public because both dialog listeners reach the details activity through this
 * observer.
 */
class OrderDetailsCancelObserver(val activity: OrderDetailsActivity) : Observer<OrderResult> {
    override fun onChanged(result: OrderResult?) {
        activity.removeLoadingBar()
        val orderResult = result ?: return
        val orders = orderResult.orderList
        if (orders.size > 1) {
            BatchOrdersDialogFragment
                    .newInstance(orders, orderResult.totalAmt, false)
                    .show(activity.supportFragmentManager)
        } else {
            val order = orders.firstOrNull()
            if (order != null) {
                CommonAlertDialog.Builder(activity)
                        .setTitle(R.string.cancel_order_title)
                        .setMessage(R.string.cancel_order_desc)
                        .setPositiveButton(R.string.cancel_order_positive, OrderDetailsCancelListener(this, order))
                        .setNegativeButton(R.string.cancel_order_negative, OrderDetailsPayListener(this, order))
                        .show()
            } else {
                LogUtils.instance.logWarn("OrderDetailsActivity", "order null can not cancel")
            }
        }
    }
}
