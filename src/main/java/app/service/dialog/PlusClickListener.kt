/*
 * Increments the editor's number, capped at numberRange.last: with range 1..5, 5 stays 5 and 3
 * becomes 4.
 */
package app.service.dialog

import android.view.View
import com.cymerio.howugo.ui.goods.widget.NumberEditorView

class PlusClickListener(private val editor: NumberEditorView) : View.OnClickListener {
    override fun onClick(v: View?) {
        editor.setNumber(Math.min(editor.numberRange.last, editor.number + 1))
    }

}
