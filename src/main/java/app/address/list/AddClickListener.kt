/*
 * Forwards a click to the fragment, which opens the add-address dialog.
 */
package app.address.list

import android.view.View

class AddClickListener(private val fragment: AddressListFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.showAddressDialog()
    }
}
