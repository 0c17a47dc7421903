/*
 * Feeds the signature dialog's counter the text's full length after every edit; the two earlier
 * hooks do nothing.
 */
package app.account.profile

import android.text.Editable
import android.text.TextWatcher

/**
 * Refreshes the dialog's counter and save state on every edit.
 */
class SignatureTextWatcher(private val dialog: SignatureDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Runs once per change, after the text is final.
        dialog.updateCount(dialog.countTextView, s.length)
    }
}
