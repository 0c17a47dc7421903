/*
 * Runs a search on any editor action from the search field, because actionId and event are
 * ignored. It copies the field's text into the activity keyword, calls onSearch and hides the
 * keyboard.
 */
package app.gather.listener

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import app.input.InputUtils
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

/**
 * 描述:搜索关键字
 * @ClassName SearchEditorActionListener
 */
class SearchEditorActionListener(private val activity: GatherGoodsActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val request = activity.findViewById<EditText>(R.id.searchInput)
        // The keyword must be set before onSearch reads it.
        activity.keyword = request.text.toString()
        activity.onSearch()
        InputUtils.hideKeyboard(activity)
        // Returning true marks the action as consumed, so the field does no default handling of
        // it.
        return true
    }
}
