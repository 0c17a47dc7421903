/*
 * Opens the goods detail route for the row's spuid, passed as goodsId and started from the clicked
 * view's context.
 */
package app.shopping.cart.ui.adapter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.shopping.model.QueryCartData

class GoodsDetailClickListener(private val cartItem: QueryCartData) : View.OnClickListener {
    override fun onClick(view: View) {
        ARouter.getInstance()
                .build("/goods/details")
                .withInt("goodsId", cartItem.spuid)
                .navigation(view.context)
    }
}
