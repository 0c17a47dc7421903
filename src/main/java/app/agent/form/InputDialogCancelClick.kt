package app.agent.form

import android.view.View

/**
 * Closes the dialog through its dismiss override, which hides the keyboard first.
 */
class InputDialogCancelClick(private val dialog: InputDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }

}
