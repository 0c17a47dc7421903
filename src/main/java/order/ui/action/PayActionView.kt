/*
 * Pay button for an order. A tap hands the trade number to the host activity when it is a
 * BatchOrderListener; otherwise it opens a PayDialogFragment for the trade number and pay type on
 * the activity's fragment manager.
 */
package order.ui.action

import android.content.Context
import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import app.log.LogUtils
import app.pay.PayDialogFragment
import app.util.getActivity
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order

class PayActionView(context: Context) : OrderActionView(context) {
    override fun doAction(order: Order, view: View) {
        LogUtils.instance.logDebug(
            "OrderActionView",
            "payView doAction trade:${order.outTradeNo}"
        )
        val context = view.context
        // Any host that is not a BatchOrderListener must be a BaseActivity, or the cast below
        // throws.
        if (context.getActivity() is BatchOrderListener) {
            (context.getActivity() as BatchOrderListener).onPay(order.outTradeNo)
        } else {
            PayDialogFragment.create(order.outTradeNo, order.payType)
                .show((context.getActivity() as BaseActivity).supportFragmentManager)
        }
    }

    /**
     * Builds the button with the pay label for the given order.
     */
    override fun createButton(order: Order): TextView {
        return buildButton(context, R.string.pay, order)
    }

}
