package app.goods.detail.observers

import android.view.View
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

/**
 * Opens the goods share dialog, like the other share buttons.
 */
class ShowServiceClickListener(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.showRecommendDialog()
    }

}
