/*
 * Opens the goods details route through ARouter, passing the goods' spuid as the int extra
 * goodsId, started from the clicked view's context.
 */
package ui.market.list

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.market.model.RecommendGoods

class GoodsClickListener(val goods: RecommendGoods) : View.OnClickListener {

    override fun onClick(view: View) {
        val builder = ARouter.getInstance().build("/goods/details")
        builder.withInt("goodsId", goods.spuid)
        builder.navigation(view.context)
    }
}
