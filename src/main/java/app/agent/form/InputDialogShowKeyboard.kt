package app.agent.form

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Posted with a delay from onStart; it asks the input method service to show the soft keyboard for
 * the dialog's field, with no flags.
 */
class InputDialogShowKeyboard(private val dialog: InputDialog) : Runnable {

    override fun run() {
        val service = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        val manager = service as InputMethodManager
        manager.showSoftInput(dialog.mSignatureEt, 0)
    }
}
