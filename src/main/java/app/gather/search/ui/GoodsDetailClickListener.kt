/*
 * On tap, opens /goods/details through ARouter, passing the goods spuId as goodsId and navigating
 * from the tapped view's context.
 */
package app.gather.search.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.howugo.ui.search.model.SearchGoods

/**
 * 描述:商品详情点击事件
 * @ClassName GoodsDetailClickListener
 */
class GoodsDetailClickListener(private val goods: SearchGoods) : View.OnClickListener {
    override fun onClick(v: View?) {
        ARouter.getInstance().build("/goods/details").withInt("goodsId", goods.spuId).navigation(v!!.context)
    }

}
