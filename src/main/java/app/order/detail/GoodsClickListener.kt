/*
 * Opens the goods details route for the clicked SKU, passing its spuid as goodsId and navigating
 * from the clicked view's context.
 */
package app.order.detail

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.goods.model.SkuInfo

class GoodsClickListener(private val skuInfo: SkuInfo): View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/goods/details")
                .withInt("goodsId", skuInfo.spuid)
                .navigation(v.context)
    }
}
