/*
 * Turns the address dialog's submitted fields into a new UserAddress for the logged-in user and
 * asks the view model to add it.
 */
package app.address.list

import app.address.dialog.AddressSubmitListener
import app.login.LoginManager
import com.cymerio.component.address.model.UserAddress

class AddressSaveCallback(val fragment: AddressListFragment) : AddressSubmitListener {
    override fun onSubmit(contactName: String, contactPhone: String, addrStr: String) {
        fragment.viewModel.addAddress(UserAddress(
                uid = LoginManager.uid.toString(),
                addr = addrStr,
                name = contactName,
                phone = contactPhone))
        // With a listener attached, confirmSelection is queued for AddressListObserver to run
        // after the next list update, rather than being called now.
        if (fragment.listener != null) {
            fragment.pendingAction = ListenerRefreshRunnable(this)
        }
    }
}
