/*
 * Opens the shared text dialog for the signature, prefilled with the current text and given the
 * range 0..140, and routes the result to SignatureInputCallback.
 */
package app.account.profile

import android.view.View
import android.widget.TextView

class SignatureClickListener(private val signatureView: TextView, val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        SignatureDialog.create(
            view.context,
            0..140,
            signatureView.text.toString(),
            fragment.getString(R.string.signature_dialog_title),
            fragment.getString(R.string.modify_signature_hint),
           SignatureInputCallback(this)
        ).show()
    }

}
