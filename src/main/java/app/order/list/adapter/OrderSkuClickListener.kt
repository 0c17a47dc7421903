/*
 * Handles taps on the extra goods views of an order card. A tap opens the order details route with
 * the order's outTradeNo and orderId, the same destination as the first item's listener, so every
 * item in a card leads to one page.
 */
package app.order.list.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.goods.model.SkuInfo
import com.cymerio.howugo.ui.order.model.Order

class OrderSkuClickListener(
    private val sku: SkuInfo,
    private val holder: OrderViewHolder,
    private val skuAmt: Int,
    private val order: Order
) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/order/details")
            .withString("outTradeNo", order.outTradeNo)
            .withString("orderId", order.orderId)
            .navigation(view.context)
    }
}
