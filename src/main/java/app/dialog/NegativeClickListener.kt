/*
 * Calls the dialog's negative listener with which = 1, if one is set, then dismisses the dialog.
 */
package app.dialog

import android.view.View

class NegativeClickListener(private val dialog: CommonAlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.negativeListener?.onClick(dialog, 1)
        dialog.dismiss()
    }
}
