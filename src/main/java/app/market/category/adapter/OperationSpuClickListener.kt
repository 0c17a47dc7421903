/*
 * Click listener that hands the clicked view's context and one operation SPU item to
 * FeaturedGoodsAdapter.openDetails.
 */
package app.market.category.adapter

import android.view.View
import com.cymerio.howugo.ui.market.model.OperationSpuData

class OperationSpuClickListener(val adapter: FeaturedGoodsAdapter, val spuData: OperationSpuData) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.openDetails(view.context, spuData)
    }
}
