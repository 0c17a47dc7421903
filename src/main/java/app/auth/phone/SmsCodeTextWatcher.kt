/*
 * Re-checks the login button on each change to the code field.
 */
package app.auth.phone

import android.text.Editable
import android.text.TextWatcher

class SmsCodeTextWatcher(private val fragment: LoginPhoneFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing the code disables the button again, because refreshLoginButton needs both
        // fields to have text.
        fragment.refreshLoginButton()
    }

}
