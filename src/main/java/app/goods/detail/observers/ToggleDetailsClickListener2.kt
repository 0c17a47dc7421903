/*
 * Same branching as ToggleDetailsClickListener: newcomer goods call loadCoupons, and everything
 * else calls buyNow.
 */
package app.goods.detail.observers

import android.view.View
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class ToggleDetailsClickListener2(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.newcomerEnabled) {
            activity.loadCoupons()
        } else {
            activity.buyNow()
        }
    }
}
