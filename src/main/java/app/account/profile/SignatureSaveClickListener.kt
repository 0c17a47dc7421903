/*
 * Hides the keyboard, passes the current text to the submit listener, then closes the dialog.
 * updateCount disables the button while the length is out of range.
 */
package app.account.profile

import android.view.View
import app.input.InputUtils

class SignatureSaveClickListener(private val dialog: SignatureDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        v.apply {
            InputUtils.hideKeyboard(context, dialog.signatureEditText)
        }
        dialog.listener.onSubmit(dialog.signatureEditText.text.toString())
        dialog.dismiss()
    }
}
