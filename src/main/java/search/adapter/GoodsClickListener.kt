/*
 * Per-item click handler that opens the details screen for its goods, using spuId as the id.
 */
package search.adapter

import android.view.View
import com.cymerio.howugo.ui.search.model.SearchGoods

class GoodsClickListener(private val adapter: GoodsAdapter, private val goods: SearchGoods) : View.OnClickListener {

    override fun onClick(v: View) {
        adapter.navigateToDetails(v.context, goods.spuId)
    }

}
