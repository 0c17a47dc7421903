/*
 * Lowers the editor's number by one, never below 0.
 */
package app.shopping.cart.ui

import android.view.View
import com.cymerio.howugo.ui.shopping.NumberEditorSmallView

class NumberDecreaseListener(val numberEditor: NumberEditorSmallView) : View.OnClickListener {

    override fun onClick(view: View) {
        // Example: at 0 the result is max(0, -1) = 0, so the count stays at 0.
        numberEditor.number = Math.max(0, numberEditor.number - 1)
    }
}
