/*
 * Opens details for one goods item through the adapter, using the clicked view's context; a null
 * view is ignored.
 */
package app.goods.adapter

import android.view.View
import com.cymerio.howugo.ui.goods.model.RecommendGoodsInfo

class RecommendGoodsClickListener(private val adapter: RecommendGoodsAdapter, private val goods: RecommendGoodsInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.apply {
            adapter.openGoodsDetails(context, goods.spuid)
        }
    }
}
