/*
 * Opens the goods detail route for the goods id captured at construction, whichever view is
 * tapped.
 */
package app.seeding.ui.listener

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class GoodsDetailClickListener(private val goodsId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        ARouter.getInstance().build("/goods/details").withInt("goodsId", goodsId).navigation()
    }

}
