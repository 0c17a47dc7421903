/*
 * Negative button of the list cancel dialog. Instead of cancelling, it opens the pay dialog for
 * the order's trade number and pay type.
 */
package app.order.ui

import android.content.DialogInterface
import app.dialog.DialogClickListener
import app.pay.PayDialogFragment
import com.cymerio.howugo.ui.order.model.Order

class PayOrderDialogListener(private val observer: BuyerOrdersResultObserver,
                             private val order: Order) : DialogClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        PayDialogFragment.create(order.outTradeNo, order.payType)
                .show(observer.activity.supportFragmentManager)
    }
}
