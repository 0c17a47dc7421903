package app.agent.form

import android.view.View
import app.text.empty

/**
 * Empties the dialog's field; setText fires its text change listeners.
 */
class InputDialogClearClick(private val dialog: InputDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.mSignatureEt.setText(String.empty())
    }

}
