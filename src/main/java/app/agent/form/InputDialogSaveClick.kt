package app.agent.form

import android.view.View
import app.input.InputUtils

/**
 * Hides the keyboard, passes the field's current text to the dialog's listener, then dismisses the
 * dialog.
 */
class InputDialogSaveClick(private val dialog: InputDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        InputUtils.hideSoftInput(v.context, dialog.mSignatureEt)
        //回调文本
        dialog.listener.onTextEntered(dialog.mSignatureEt.text.toString())
        dialog.dismiss()
    }

}
