/*
 * Forwards a click on a row's delete button to the adapter's listener as onSelect, if one is set.
 */
package app.address.list

import android.view.View
import com.cymerio.component.address.model.UserAddress

class SelectClickListener(
    private val adapter: AddressAdapter,
    private val address: UserAddress
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onSelect(address)
    }
}
