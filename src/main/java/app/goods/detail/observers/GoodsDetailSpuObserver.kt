/*
 * Fills the may-like list: each non-null result installs a new GoodsAdapter over its goods list,
 * while null keeps the current adapter.
 */
package app.goods.detail.observers

import androidx.lifecycle.Observer
import app.goods.adapter.GoodsAdapter
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity
import com.cymerio.howugo.ui.goods.model.SpuInPageRes

class GoodsDetailSpuObserver(private val activity: GoodsDetailsActivity) : Observer<SpuInPageRes> {
    override fun onChanged(t: SpuInPageRes?) {
        t?.let {
            with(activity.mMayLikeRecyclerView) {
                adapter =
                    GoodsAdapter(it.glist)
            }
        }
    }
}
