/*
 * A confirm-receipt button that sends the order's id, not its trade number, to OrderService.
 */
package order.ui.action

import android.content.Context
import android.view.View
import android.widget.TextView
import app.order.api.OrderService
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Confirms receipt of the order; a success posts ConfirmOrderEvent (OrderService.confirmOrder2).
 */
class ConfirmReceiptActionView(context: Context) : OrderActionView(context) {
    override fun doAction(order: Order, view: View) {
        // The request runs on the io scheduler. ConfirmReceiptSuccessConsumer or
        // ConfirmReceiptErrorConsumer then runs on the main thread.
        OrderService().confirmOrder2(order.orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConfirmReceiptSuccessConsumer, ConfirmReceiptErrorConsumer)
    }

    override fun createButton(order: Order): TextView {
        return buildButton(context, R.string.confirm_receipt, order)
    }
}
