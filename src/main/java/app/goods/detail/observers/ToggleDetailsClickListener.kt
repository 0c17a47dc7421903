/*
 * When newcomerEnabled is set, a click loads coupons through the activity; for all other goods it
 * goes straight to buyNow.
 */
package app.goods.detail.observers

import android.view.View
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class ToggleDetailsClickListener(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.newcomerEnabled) {
            activity.loadCoupons()
        } else {
            activity.buyNow()
        }
    }
}
