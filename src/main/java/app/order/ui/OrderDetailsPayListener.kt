package app.order.ui

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.howugo.ui.order.model.Order

/**
 * Negative button of the details cancel dialog; pays the order with the chosen pay type instead.
 */
class OrderDetailsPayListener(private val observer: OrderDetailsCancelObserver,
                              private val order: Order) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.activity.ordersViewModel.startPayment(order, observer.activity.payType, observer.activity)
    }
}
