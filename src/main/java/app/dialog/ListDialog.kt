/*
 * Shows a menu of text rows in a dialog, built entirely in the constructor from a list of
 * MenuItem. Each row is a 58 dp TextView. A click on a row passes the item's id, not its index, to
 * ItemClickListener. The first and last rows get top and bottom backgrounds and the rest a middle
 * one. A single row uses the middle one alone.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.dp2Px
import com.cymerio.framework.R

class ListDialog(context: Context, private val textList: List<MenuItem>, private val listener: ListItemListener?): Dialog(context, R.style.menuDialog) {

    init {
        setContentView(R.layout.dialog_list_text)
        val containerLayout = findViewById<ViewGroup>(R.id.items_container)

        // Backgrounds come from the dialog's own context, item heights from the passed context
        if (textList.isEmpty()) {
            // An empty list throws in the constructor, so no dialog object is ever returned for
            // it.
            throw NullPointerException("you must fill at least 1 item")
        } else if (textList.size == 1) {
            val view = createItemView(textList[0].id, textList[0].text)
            view.background = ContextCompat.getDrawable(this.context, R.drawable.dialog_list_text_middle) as StateListDrawable
            // 58 dp becomes whole pixels: at density 2.0 that is 58 * 2 + 0.5 = 116.5, truncated
            // to 116.
            containerLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, dp2Px(context, 58f))
        } else if (textList.size > 1) {
            textList.forEachIndexed { index, item ->
                val view = createItemView(item.id, item.text)
                if (index == 0) {
                    view.background = ContextCompat.getDrawable(this.context, R.drawable.dialog_list_text_top) as StateListDrawable
                } else if (index == textList.size - 1) {
                    view.background = ContextCompat.getDrawable(this.context, R.drawable.dialog_list_text_bottom) as StateListDrawable
                } else {
                    view.background = ContextCompat.getDrawable(this.context, R.drawable.dialog_list_text_middle) as StateListDrawable
                }
                containerLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, dp2Px(context, 58f))
            }
        }
    }

    private fun createItemView(id: Int, text: CharSequence): TextView {
        return TextView(context).apply {
            setTextColor(Color.parseColor("#1c1c1c"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
            setText(text)
            isClickable = true
            setOnClickListener(ItemClickListener(this@ListDialog, id))
        }
    }

    fun getListener() = listener
}
