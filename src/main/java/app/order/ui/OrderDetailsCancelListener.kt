/*
 * Positive button of the details cancel dialog. It cancels the order through the details
 * activity's view model, using the order's trade number as the key.
 */
package app.order.ui

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.howugo.ui.order.model.Order

class OrderDetailsCancelListener(private val observer: OrderDetailsCancelObserver,
                                 private val order: Order) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.activity.ordersViewModel.cancelOrder(order.outTradeNo)
    }
}
