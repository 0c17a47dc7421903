/*
 * Click listener for one recommended goods card that opens its details through the adapter, using
 * the clicked view's context.
 */
package app.market.category.adapter

import android.view.View
import com.cymerio.howugo.ui.market.model.RecommendGoods

class RecommendGoodsClickListener(val adapter: RecommendGoodsAdapter, val goods: RecommendGoods): View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.openGoodsDetail(v!!.context, goods)
    }


}
