/*
 * Shows the cart item count on the goods detail screen, keeping the badge visible only for counts
 * above zero: 3 shows "3", while 0 hides it.
 */
package app.goods.detail.observers

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class GoodsDetailCartCountObserver(private val activity: GoodsDetailsActivity) :
    Observer<Int> {
    override fun onChanged(t: Int?) {
        with(activity.findViewById<TextView>(R.id.cartNumTv)) {
            text = t!!.toString()
            visibility = if (t > 0) View.VISIBLE else View.GONE
        }
    }
}
