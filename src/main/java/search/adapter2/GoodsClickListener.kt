/*
 * Forwards a click to the PicAdapter listener as onGoodsPicked, passing the goods captured when
 * the listener was built.
 */
package search.adapter2

import android.view.View
import com.cymerio.seeding.ui.model.PlantGoods

internal class GoodsClickListener(
    private val adapter: PicAdapter,
    private val goods: PlantGoods
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onGoodsPicked(goods)
    }
}
