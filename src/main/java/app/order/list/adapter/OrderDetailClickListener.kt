/*
 * Opens the order details route for one order, passing its outTradeNo and orderId as string extras
 * and navigating from the tapped view's context.
 */
package app.order.list.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.order.model.Order

class OrderDetailClickListener(
    private val order: Order
) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/order/details")
            .withString("outTradeNo", order.outTradeNo)
            .withString("orderId", order.orderId)
            .navigation(view.context)
    }
}
