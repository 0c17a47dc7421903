/*
 * Forwards a click on a whole row to the adapter's listener as onItemClick, if a listener is set.
 */
package app.address.list

import android.view.View
import com.cymerio.component.address.model.UserAddress

class ItemClickListener(
    private val adapter: AddressAdapter,
    private val address: UserAddress
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onItemClick(address)
    }
}
