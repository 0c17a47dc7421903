/*
 * A cancel-order button whose tap hands the order's trade number to the host screen.
 */
package order.ui.action

import android.content.Context
import android.view.View
import android.widget.TextView
import app.util.getActivity
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order

/**
 * Cancels the order through the host screen, which asks for confirmation first.
 */
class CancelActionView(context: Context) : OrderActionView(context) {
    /**
     * Only a host activity that implements BatchOrderListener gets the call; in any other activity
     * the tap does nothing.
     */
    override fun doAction(order: Order, view: View) {
        (view.context.getActivity() as? BatchOrderListener)?.onCancelOrder(order.outTradeNo)
    }

    override fun createButton(order: Order): TextView {
        return buildButton(context, R.string.cancel_order, order)
    }
}
