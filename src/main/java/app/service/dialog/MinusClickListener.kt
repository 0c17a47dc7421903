/*
 * Decrements the editor's number by one, floored at 0: 0 stays 0, and 5 becomes 4.
 */
package app.service.dialog

import android.view.View
import com.cymerio.howugo.ui.goods.widget.NumberEditorView

class MinusClickListener(private val editor: NumberEditorView) : View.OnClickListener {
    override fun onClick(v: View?) {
        editor.setNumber(Math.max(0, editor.number - 1))
    }

}
