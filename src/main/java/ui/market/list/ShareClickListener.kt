package ui.market.list

import android.view.View

import com.cymerio.howugo.ui.market.model.RecommendGoods

/**
 * Reads adapter.listener at click time, so a listener set later still applies.
 */
class ShareClickListener(val adapter: RecommendGoodsAdapter, val goods: RecommendGoods) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener?.onGoodsClick(goods)
    }
}
