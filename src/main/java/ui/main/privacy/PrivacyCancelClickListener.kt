/*
 * Cancel-button handler: tells the host activity the user cancelled, if it implements
 * PrivacyDialogListener, and dismisses the dialog in every case.
 */
package ui.main.privacy

import android.view.View

class PrivacyCancelClickListener(private val fragment: PrivacyDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.activity is PrivacyDialogListener) {
            val listener = fragment.activity as PrivacyDialogListener
            listener.onCancel()
        }
        fragment.dismiss()
    }
}
