/*
 * On a goods tap in SearchActivity, first records the goods in the view model, then opens its
 * detail page by id.
 */
package app.seeding.ui.listener

import app.seeding.model.GoodsModel
import com.cymerio.seeding.ui.SearchActivity
import search.adapter2.GoodsActionListener

class SearchGoodsClickListener(val activity: SearchActivity) : GoodsActionListener {
    override fun onGoodsClick(goods: GoodsModel) {
        activity.mViewModel.addGoods(goods)
        activity.openGoodsDetail(goods.id)
    }
}
