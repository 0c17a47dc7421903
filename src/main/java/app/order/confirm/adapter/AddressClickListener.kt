/*
 * On click, hands the adapter's current address to its listener, if one is set.
 */
package app.order.confirm.adapter

import android.view.View

class AddressClickListener(private val adapter: OrderConfirmAdapter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onAddressChanged(adapter.address)
    }
}
