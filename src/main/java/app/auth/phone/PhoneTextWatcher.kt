/*
 * After every change to the phone field it re-checks both buttons. The send button is enabled
 * whenever that field is non-empty, whether or not the number is valid.
 */
package app.auth.phone

import android.text.Editable
import android.text.TextWatcher
import app.ui.ext.isEmpty

class PhoneTextWatcher(private val fragment: LoginPhoneFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The update runs in onTextChanged, so it happens on each keystroke, including clearing the
     * field.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.refreshLoginButton()
        fragment.countDownText?.isEnabled = fragment.phoneEt != null && !fragment.phoneEt!!.isEmpty()

    }

}
