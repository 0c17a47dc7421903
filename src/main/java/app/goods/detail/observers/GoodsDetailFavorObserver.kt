/*
 * Marks the favorite button selected only when the value is exactly true; false or null clear the
 * selection.
 */
package app.goods.detail.observers

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class GoodsDetailFavorObserver(private val activity: GoodsDetailsActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        activity.findViewById<ImageView>(R.id.favorBtn).isSelected = t == true
    }
}
