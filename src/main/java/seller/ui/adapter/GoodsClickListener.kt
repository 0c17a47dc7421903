/*
 * Click handler for one goods row that forwards the clicked view's context and the item's spuid to
 * GoodsAdapter.onGoodsClick.
 */
package seller.ui.adapter

import android.view.View
import com.cymerio.howugo.ui.seller.model.SellerGoodsInfo

class GoodsClickListener(private val adapter: GoodsAdapter,
                         private val goodsInfo: SellerGoodsInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onGoodsClick(v.context, goodsInfo.spuid)
    }
}
