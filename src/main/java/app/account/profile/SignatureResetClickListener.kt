/*
 * Empties the dialog's text field and leaves the dialog open.
 */
package app.account.profile

import android.view.View
import app.text.empty

class SignatureResetClickListener(private val dialog: SignatureDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.signatureEditText.setText(String.empty())
    }
}
