/*
 * Handles a cancel-order result on the buyer order list, after first removing the loading bar.
 * Several orders open the batch dialog with false as its third argument. A single order opens a
 * confirm dialog: its positive button cancels the order, and its negative button opens payment
 * instead. A null result stops once the bar is removed, and an empty list only logs a warning.
 */
package app.order.ui

import androidx.lifecycle.Observer
import app.order.batch.BatchOrdersDialogFragment
import app.dialog.CommonAlertDialog
import app.log.LogUtils
import com.cymerio.howugo.ui.order.BuyerOrdersActivity
import com.cymerio.howugo.ui.order.repository.OrderResult

/**
 * activity is public because both dialog listeners reach the activity through this observer.
 */
class BuyerOrdersResultObserver(val activity: BuyerOrdersActivity) : Observer<OrderResult> {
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
                        .setPositiveButton(R.string.cancel_order_positive, CancelOrderConfirmListener(this, order))
                        .setNegativeButton(R.string.cancel_order_negative, PayOrderDialogListener(this, order))
                        .show()
            } else {
                LogUtils.instance.logWarn("BuyerOrdersActivity", "order null can not cancel")
            }
        }
    }
}
