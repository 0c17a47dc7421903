/*
 * Opens details for one goods item by passing the clicked view's context and the item's spuid to
 * the adapter.
 */
package app.goods.adapter

import android.view.View
import com.cymerio.howugo.ui.goods.model.RecommendGoodsInfo

class GoodsItemClickListener(private val goodsAdapter: GoodsAdapter, private val goods: RecommendGoodsInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        goodsAdapter.openGoodsDetails(v.context, goods.spuid)
    }
}
