/*
 * Passes the name, the phone and a JSON address to the dialog's listener. The address is built
 * from the dialog's regions and its detail text. The keyboard is hidden afterwards, even when no
 * listener is set.
 */
package app.address.dialog

import android.view.View
import app.json.JsonHelper
import com.cymerio.component.address.model.AddressProto

class SubmitClickListener(private val dialog: AddressDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.listener?.onSubmit(
                dialog.contactNameEt.text.toString(),
                dialog.contactPhoneEt.text.toString(),
                JsonHelper.toJson(AddressProto(dialog.regions, dialog.detailsEt.text.toString()))
        )
        dialog.hideKeyboard()
    }
}
