/*
 * Toggles the favorite by asking the activity to set the opposite of the clicked view's selected
 * flag.
 */
package app.goods.detail.observers

import android.view.View
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class FavoriteClickListener(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.setFavor(!v.isSelected)
    }
}
