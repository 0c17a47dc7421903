/*
 * Shows the clear-text icon while the search field holds non-blank text, and hides it when the
 * text is null, empty or whitespace only. Only the after-change callback does any work.
 */
package app.gather.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.gather.GatherGoodsActivity

/**
 * 填坑入口搜索输入监听
 */
class SearchTextWatcher(private val activity: GatherGoodsActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrBlank()) {
            activity.findViewById<ImageView>(R.id.clearText).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.clearText).visibility = View.VISIBLE
        }
    }

    /**
     * This callback and onTextChanged are required by TextWatcher and are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
