/*
 * Opens the web bridge route on the refund detail URL built from outRefundNo, outTradeNo and
 * orderId. The refund adapter sets it on each card's first goods view.
 */
package app.order.list.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.order.model.RefundDetail
import ui.main.WebUrlProvider

class RefundDetailClickListener(
    private val refund: RefundDetail
) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/web/jsbridge")
            .withString("url", WebUrlProvider.getRefundDetailCopyUrl(refund.outRefundNo, refund.outTradeNo, refund.orderId))
            .navigation(view.context)
    }
}
