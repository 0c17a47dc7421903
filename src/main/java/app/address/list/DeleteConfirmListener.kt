/*
 * When a delete confirmation dialog button is clicked, asks the view model to delete the address
 * by id, whichever button index was pressed.
 */
package app.address.list

import android.content.DialogInterface
import app.dialog.DialogClickListener
import com.cymerio.component.address.model.UserAddress

class DeleteConfirmListener(
    private val listener: AddressItemActions,
    private val address: UserAddress
) : DialogClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        listener.fragment.viewModel.deleteAddress(address.id)
    }
}
