/*
 * Closes the dialog without calling the submit listener; dismiss also hides the keyboard.
 */
package app.account.profile

import android.view.View

class SignatureCancelClickListener(private val dialog: SignatureDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
