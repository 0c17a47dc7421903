/*
 * Finishes the activity only when the observed value is true; false and null leave it open.
 */
package app.goods.detail.observers

import androidx.lifecycle.Observer
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class FinishOnSuccessObserver(private val activity: GoodsDetailsActivity) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        if (success == true) {
            activity.finish()
        }
    }

}
