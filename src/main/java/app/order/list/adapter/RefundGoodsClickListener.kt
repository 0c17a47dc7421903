/*
 * Handles taps on the extra goods views of a refund card. A tap opens the same refund detail URL
 * as RefundDetailClickListener, built from the refund's outRefundNo, outTradeNo and orderId, so
 * every item of a refund leads to one page.
 */
package app.order.list.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.goods.model.SkuInfo
import com.cymerio.howugo.ui.order.model.RefundDetail
import ui.main.WebUrlProvider

class RefundGoodsClickListener(
    private val sku: SkuInfo,
    private val holder: RefundViewHolder,
    private val skuAmt: Int,
    private val refund: RefundDetail
) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance().build("/web/jsbridge")
            .withString("url", WebUrlProvider.getRefundDetailCopyUrl(refund.outRefundNo, refund.outTradeNo, refund.orderId))
            .navigation(view.context)
    }
}
