/*
 * Dismisses the service dialog when its close button is clicked.
 */
package app.service.dialog

import android.view.View

internal class ServiceDialogClickListener(private val dialog: ServiceDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
