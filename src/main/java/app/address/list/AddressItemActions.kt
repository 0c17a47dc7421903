/*
 * Routes each address row's actions to the list fragment: row taps go to the fragment's listener,
 * default toggles go to the view model, edits open the address dialog and onSelect asks for delete
 * confirmation.
 */
package app.address.list

import app.address.dialog.AddressDialogFragment
import app.dialog.CommonAlertDialog
import com.cymerio.address.R
import com.cymerio.component.address.model.UserAddress

class AddressItemActions(val fragment: AddressListFragment) : AddressActionListener {
    override fun onSelect(address: UserAddress) {
        // Throws if the fragment is not attached, since its context is then null.
        val context = fragment.context!!
        val builder = CommonAlertDialog.Builder(context).apply {
            setTitle(R.string.del_address_dialog_title)
            setMessage(R.string.del_address_dialog_msg)
            // The delete only goes through DeleteConfirmListener, which gets this object and the
            // row's address, after the user confirms.
            setPositiveButton(R.string.del_btn_confirm, DeleteConfirmListener(this@AddressItemActions, address))
            setNegativeButton(R.string.del_btn_cancel, null)
        }
        builder.show()
    }

    override fun onItemClick(address: UserAddress) {
        // Does nothing when the fragment has no listener set.
        fragment.listener?.onAddressSelected(address)
    }

    override fun onDefaultChanged(address: UserAddress) {
        fragment.viewModel.setDefaultAddress(address)
    }

    override fun onEdit(address: UserAddress) {
        val dialog = AddressDialogFragment.newInstance(listener = AddressSaveListener(this, address), address = address)
        dialog.show(fragment.fragmentManager)
    }
}
