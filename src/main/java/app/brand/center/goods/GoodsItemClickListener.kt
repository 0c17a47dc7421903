/*
 * Opens the details screen for the goods item bound to this listener.
 */
package app.brand.center.goods

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.market.model.RecommendGoods

class GoodsItemClickListener(
    private val goods: RecommendGoods
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The spuid is passed as the int extra "goodsId", and navigation uses the clicked view's
        // context.
        ARouter.getInstance().build("/goods/details")
            .withInt("goodsId", goods.spuid)
            .navigation(v.context)
    }

}
