/*
 * A check-logistics button that opens the web route with the order's logistic address.
 */
package order.ui.action

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.model.Order

/**
 * Opens the order's logistics page (Order.logisticUrl) in the web screen.
 */
class LogisticsActionView(context: Context) : OrderActionView(context) {
    override fun doAction(order: Order, view: View) {
        // The address goes in the "url" string extra, and navigation starts from the tapped view's
        // context.
        ARouter.getInstance().build("/web/jsbridge")
            .withString("url", order.logisticUrl)
            .navigation(view.context)
    }

    override fun createButton(order: Order): TextView {
        return buildButton(context, R.string.check_logistics, order)
    }
}
