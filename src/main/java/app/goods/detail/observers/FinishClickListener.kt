/*
 * Closes the goods detail activity on click; the clicked view may be null and is ignored.
 */
package app.goods.detail.observers

import android.view.View
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class FinishClickListener(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
