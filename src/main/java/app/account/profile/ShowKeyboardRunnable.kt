/*
 * Asks the input method manager to show the soft keyboard for the dialog's edit text;
 * SignatureDialog.onStart posts it with a delay.
 */
package app.account.profile

import android.content.Context
import android.view.inputmethod.InputMethodManager

internal class ShowKeyboardRunnable(private val dialog: SignatureDialog) : Runnable {
    override fun run() {
        val inputManager = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(dialog.signatureEditText, 0)
    }
}
