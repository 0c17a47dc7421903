package app.order.ui

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.howugo.ui.order.model.Order

/**
 * Negative button of the details cancel dialog; pays the order at the current position instead.
 */
class OrderDetailsPayListener(private val observer: OrderDetailsCancelObserver,
                              private val order: Order) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.activity.ordersViewModel.pay(order = order,
                position = observer.activity.currentPosition,
                activity = observer.activity)
    }
}
