/*
 * Hides the soft keyboard on every scroll callback of the list, after the base class handling. The
 * dx and dy offsets are ignored.
 */
package app.gather.listener

import androidx.recyclerview.widget.RecyclerView
import app.input.InputUtils
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

/**
 * 描述:自定义滑动监听,滑动时收起键盘
 * @ClassName GatherScrollListener
 */
class GatherScrollListener(private val activity: GatherGoodsActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        InputUtils.hideKeyboard(activity)
    }
}
