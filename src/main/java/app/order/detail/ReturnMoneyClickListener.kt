/*
 * Opens the web refund request for one SKU of the order, built from the fragment's trade number
 * and order id plus the SKU id and the order's return type.
 */
package app.order.detail

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.goods.model.SkuInfo
import com.cymerio.howugo.ui.order.model.Order
import app.log.LogUtils
import ui.main.WebUrlProvider

/**
 * 退款点击事件
 */
class ReturnMoneyClickListener(private val fragment: OrderDetailsFragment, private val sku: SkuInfo, private val order: Order) : View.OnClickListener {

    override fun onClick(v: View) {
        // A blank trade number only logs, so the tap does nothing visible.
        if (fragment.outTradeNo.isNotBlank()) {
            val url = WebUrlProvider.getRefundUrl(fragment.outTradeNo, fragment.orderId, sku.skuid, order.returnType)
            ARouter.getInstance()
                    .build("/web/jsbridge")
                    .withString("url", url)
                    .navigation(v.context)
        } else {
            LogUtils.logInfo("OrderDetailsFragment", "returnMoneyBtn outTradeNo empty")
        }
    }

}
