/*
 * On click, reports the stored position and picture list to the ArticleAdapter's article listener
 * through onGoodsLoaded, doing nothing when no listener is set.
 */
package search.adapter2

import android.view.View
import androidx.gridlayout.widget.GridLayout
import com.cymerio.seeding.ui.model.PlantGoods

class GridItemClickListener(
    private val position: Int,
    private val owner: ArticleAdapter,
    private val layout: GridLayout,
    private val holder: FeedViewHolder,
    private val ref: kotlin.jvm.internal.Ref,
    private val pictures: MutableList<PlantGoods>
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        owner.listener?.onGoodsLoaded(position, pictures)
    }

}
