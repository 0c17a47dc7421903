/*
 * Checks the name and ID fields on the action screen. When both hold non-whitespace text, it asks
 * the view model to submit them for verification.
 */
package app.certify.ui

import android.view.View
import android.widget.EditText
import com.cymerio.certify.R
import com.cymerio.certify.ui.CertifyActionActivity
import app.util.toast

class SubmitClickListener(private val activity: CertifyActionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val nameEt = activity.findViewById<EditText>(R.id.nameEt)
        if (nameEt.text.isBlank()) {
            // The field's hint doubles as the prompt, so an empty name field toasts the name hint
            // text.
            activity.toast(nameEt.hint.toString())
            return
        }
        val idEt = activity.findViewById<EditText>(R.id.idEt)
        if (idEt.text.isBlank()) {
            activity.toast(idEt.hint.toString())
            return
        }
        with(activity) {
            // Text is passed as typed, surrounding whitespace included. Only all-blank input is
            // rejected, so " Ann " is sent with its spaces.
            CertifyActionActivity.getViewModel(this).submitCertify(
                this,
                activity.findViewById<EditText>(R.id.nameEt).text.toString(),
                activity.findViewById<EditText>(R.id.idEt).text.toString()
            )
        }
    }
}
