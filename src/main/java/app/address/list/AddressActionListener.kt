/*
 * Callbacks through which each row's click and checkbox listeners report an address back to the
 * screen.
 */
package app.address.list

import com.cymerio.component.address.model.UserAddress

interface AddressActionListener {
    fun onSelect(address: UserAddress)

    fun onItemClick(address: UserAddress)

    fun onDefaultChanged(address: UserAddress)

    fun onEdit(address: UserAddress)
}
