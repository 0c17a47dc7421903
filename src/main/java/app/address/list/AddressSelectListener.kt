/*
 * Receives the address the user picked on the list screen.
 */
package app.address.list

import com.cymerio.component.address.model.UserAddress

interface AddressSelectListener {
    fun onAddressSelected(address: UserAddress)
}
