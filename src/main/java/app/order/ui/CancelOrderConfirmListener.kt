/*
 * Positive button of the list cancel dialog. It asks the activity's view model to cancel the order
 * by its trade number, whichever button index arrives.
 */
package app.order.ui

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.howugo.ui.order.model.Order

class CancelOrderConfirmListener(private val observer: BuyerOrdersResultObserver,
                                 private val order: Order) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.activity.ordersViewModel.cancelOrder(order.outTradeNo)
    }

}
