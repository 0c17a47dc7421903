/*
 * On tap, replaces the activity's search input text with String.empty(). It does not change the
 * activity keyword or reload any goods.
 */
package app.gather.listener

import android.view.View
import android.widget.EditText
import app.text.empty
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

/**
 * 描述:清除关键字
 * @ClassName ClearSearchClickListener
 */
class ClearSearchClickListener(private val activity: GatherGoodsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<EditText>(R.id.searchInput).setText(String.empty())
    }
}
