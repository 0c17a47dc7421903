/*
 * Splits the service text on " · " into tags for showSpecDialog. Since split yields at least one
 * element, an empty text still reaches the dialog as one empty tag.
 */
package app.goods.detail.observers

import android.view.View
import com.cymerio.howugo.ui.goods.GoodsDetailsActivity

class SpecSplitClickListener(private val activity: GoodsDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val tagList = activity.mServiceTv.text.toString().split(" · ")
        if (tagList.isNotEmpty()) {
            activity.showSpecDialog(tagList)
        }
    }

}
