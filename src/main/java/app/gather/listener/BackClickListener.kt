/*
 * Handles a back tap by hiding the activity's soft keyboard first, then finishing the activity.
 */
package app.gather.listener

import android.view.View
import app.input.InputUtils
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

/**
 * 描述:返回点击监听
 * @ClassName BackClickListener
 */
class BackClickListener(private val activity: GatherGoodsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        InputUtils.hideKeyboard(activity)
        activity.finish()
    }
}
