/*
 * Opens the goods details route through ARouter. It passes the goods' spu id as the goodsId extra
 * and navigates with the tapped view's context.
 */
package app.order.ui.adapter

import android.view.View
import app.order.confirm.goods.OrderGoodsModel
import com.alibaba.android.arouter.launcher.ARouter

class GoodsDetailsClickListener(private val goods: OrderGoodsModel) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
                .build("/goods/details")
                .withInt("goodsId", goods.spuId)
                .navigation(view.context)
    }
}
