/*
 * Turns the edit dialog's submitted fields into a modified UserAddress that keeps the old id, type
 * and default flag, sets the owner to the logged-in uid, and sends it to the view model's
 * modifyAddress.
 */
package app.address.list

import app.address.dialog.AddressSubmitListener
import com.cymerio.component.address.model.UserAddress
import app.login.LoginManager

class AddressSaveListener(
    private val listener: AddressItemActions,
    private val address: UserAddress
) : AddressSubmitListener {
    override fun onSubmit(contactName: String, contactPhone: String, addrStr: String) {
        listener.fragment.viewModel.modifyAddress(
            UserAddress(
                address.id,
                LoginManager.uid.toString(),
                addrStr,
                contactName,
                address.type,
                contactPhone,
                isdefault = address.isDefault
            )
        )
    }
}
