/*
 * Shows the goods detail tip toast each time true is posted; false and null show nothing.
 */
package app.goods.detail.observers

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class GoodsDetailToastObserver(private val activity: GoodsDetailsActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t == true) {
            activity.toast(R.string.goods_detail_tip)
        }
    }
}
