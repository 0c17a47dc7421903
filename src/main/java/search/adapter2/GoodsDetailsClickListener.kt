/*
 * Opens the goods details route on click, passing the goods id converted with intValue under the
 * goodsId key.
 */
package search.adapter2

import app.text.intValue

import android.view.View
import app.seeding.model.GoodsModel
import com.alibaba.android.arouter.launcher.ARouter

class GoodsDetailsClickListener(private val goods: GoodsModel) : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance()
            .build("/goods/details")
            .withInt("goodsId", goods.id.intValue())
            .navigation()
    }
}
