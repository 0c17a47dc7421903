/*
 * Click handler whose only action is hiding the keyboard of the given address dialog.
 */
package app.address.dialog

import android.view.View

class CancelClickListener(private val dialog: AddressDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.hideKeyboard()
    }
}
