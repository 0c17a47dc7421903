/*
 * Callbacks the adapter's listeners send to its owner; after a count change, onPayTypeChanged
 * receives getPayableAmount().
 */
package app.order.confirm.adapter

import com.cymerio.component.address.model.UserAddress

interface PreviewActionListener {
    fun onAddressChanged(address: UserAddress?)
    fun onPayTypeChanged(payType: Int)
    fun onServiceTagsChanged(tags: List<String>)
    fun onSubmit()
}
