/*
 * Raises the editor's number by one, capped at the last value of its numberRange.
 */
package app.shopping.cart.ui

import android.view.View
import com.cymerio.howugo.ui.shopping.NumberEditorSmallView

class NumberIncreaseListener(val numberEditor: NumberEditorSmallView) : View.OnClickListener {

    override fun onClick(view: View) {
        // Example: with a range ending at 99 and number 99, min(99, 100) keeps the number at 99.
        numberEditor.number = Math.min(numberEditor.numberRange.last, numberEditor.number + 1)
    }
}
