/*
 * Click listener that calls RichEditText.e with its editText on every click.
 */
package app.richtext.edit

import android.view.View
import com.shuyu.textutillib.RichEditText

class EditTextClickListener(internal val editText: RichEditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        RichEditText.e(editText)
    }
}
