/*
 * Opens the web bridge route on a URL built from the refund's address, outRefundNo, outTradeNo and
 * orderId. The refund adapter attaches it to each card's send-back button.
 */
package app.order.list.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.order.model.RefundDetail
import ui.main.WebUrlProvider

class RefundAddressClickListener(
    private val refund: RefundDetail
) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/web/jsbridge")
            .withString("url", WebUrlProvider.getRefundExpressUrl(refund.address, refund.outRefundNo, refund.outTradeNo, refund.orderId))
            .navigation(view.context)
    }
}
