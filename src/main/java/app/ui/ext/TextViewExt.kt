/*
 * Small TextView helpers: null-safe text as a String, an emptiness test, and setting text with the
 * cursor placed at its end.
 */
package app.ui.ext

import android.widget.EditText
import android.widget.TextView

fun TextView.getString(): String {
    return text?.toString() ?: ""
}

fun TextView.isEmpty(): Boolean {
    return text.isNullOrEmpty()
}

fun EditText.setCursorText(charSequence: CharSequence) {
    setText(charSequence)
    setSelection(charSequence.length)
}
