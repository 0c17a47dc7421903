/*
 * Forwards a click on a row's edit button to the adapter's listener as onEdit; nothing happens
 * without a listener.
 */
package app.address.list

import android.view.View
import com.cymerio.component.address.model.UserAddress

class EditClickListener(
    private val adapter: AddressAdapter,
    private val address: UserAddress
) : View.OnClickListener {
    override fun onClick(it: View) {
        adapter.listener?.onEdit(address)
    }
}
