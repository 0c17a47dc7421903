/*
 * On tap, opens the refund-detail web page for the order, unless the fragment has no trade number
 * yet.
 */
package app.order.detail

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.order.model.Order
import app.log.LogUtils
import ui.main.WebUrlProvider

/**
 * 查看退款点击事件
 */
class RefundClickListener(private val fragment: OrderDetailsFragment, private val order: Order) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.outTradeNo.isNotBlank()) {
            // The refund number comes from the first SKU only; with no SKUs or no number, an empty
            // string is passed.
            val url = WebUrlProvider.getRefundDetailUrl(order.skuList.firstOrNull()?.getRefundNo()?:"", fragment.outTradeNo, fragment.orderId)
            ARouter.getInstance()
                    .build("/web/jsbridge")
                    .withString("url", url)
                    .navigation(v.context)
        } else {
            LogUtils.logInfo("OrderDetailsFragment", "returnMoney outTradeNo empty")
        }
    }
}
