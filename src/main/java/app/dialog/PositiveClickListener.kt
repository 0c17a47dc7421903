/*
 * Calls the dialog's positive listener with which = 0, if one is set, then dismisses the dialog.
 */
package app.dialog

import android.view.View

class PositiveClickListener(private val dialog: CommonAlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.positiveListener?.onClick(dialog, 0)
        dialog.dismiss()
    }
}
