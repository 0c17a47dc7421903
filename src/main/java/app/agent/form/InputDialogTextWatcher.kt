/*
 * After each edit, passes the text's new length to the input dialog's updateCount for its counter
 * view; the earlier hooks stay empty.
 */
package app.agent.form

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the input dialog's length counter, save button and clear button in step with the text.
 */
class InputDialogTextWatcher(private val dialog: InputDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0.
        dialog.updateCount(dialog.mCountTv, s?.length ?: 0)
    }
}
