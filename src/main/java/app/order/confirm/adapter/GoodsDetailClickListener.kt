/*
 * On click, opens the "/goods/details" route through ARouter from the clicked view's context,
 * sending the item's spuId as the "goodsId" extra.
 */
package app.order.confirm.adapter

import android.view.View
import app.order.confirm.goods.OrderGoodsModel
import com.alibaba.android.arouter.launcher.ARouter

class GoodsDetailClickListener(private val goods: OrderGoodsModel) :
    View.OnClickListener {
    override fun onClick(v: View) {
        v.context.let {
            ARouter.getInstance()
                .build("/goods/details")
                .withInt("goodsId", goods.spuId)
                .navigation(it)
        }
    }
}
