/*
 * Click handler that holds the adapter and the bound item. A click hands the view's context and
 * that item to the adapter's openDetails.
 */
package app.market.category.adapter

import android.view.View
import com.cymerio.howugo.ui.market.model.RecommendGoods

class RecommendGoodsClickListener2(private val adapter: RecommendGoodsAdapter2,
                                   private val goods: RecommendGoods) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = view.context
        adapter.openDetails(context, goods)
    }
}
