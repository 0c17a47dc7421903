/*
 * When a row's default checkbox is ticked, disables it, marks the address as default, reports it
 * to the listener and then clears the flag from every other row. Unticking only enables the box
 * again.
 */
package app.address.list

import android.widget.CompoundButton
import com.cymerio.component.address.model.UserAddress

class DefaultCheckedListener(
    private val adapter: AddressAdapter,
    private val address: UserAddress
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        buttonView.isEnabled = !isChecked
        if (isChecked) {
            address.isDefault = isChecked
            adapter.listener?.onDefaultChanged(address)
            adapter.clearOtherDefaults(address)
        }
    }
}
