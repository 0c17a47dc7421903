/*
 * Forwards a click on a row's use button to the adapter's listener as onItemClick, the same call a
 * row click makes.
 */
package app.address.list

import android.view.View
import com.cymerio.component.address.model.UserAddress

class UseClickListener(
    private val adapter: AddressAdapter,
    private val address: UserAddress
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener?.onItemClick(address)
    }
}
