/*
 * Reacts to a new address by redrawing the address section from the fragment's loaded order. A
 * null address only shows a failure toast.
 */
package app.order.detail

import androidx.lifecycle.Observer
import app.util.toast
import com.cymerio.component.address.model.UserAddress
import com.cymerio.howugo.R

/**
 * 收货地址
 */
class AddressObserver(private val fragment: OrderDetailsFragment): Observer<UserAddress> {

    override fun onChanged(address: UserAddress?) {
        if (address == null) {
            fragment.toast(R.string.get_order_info_fail)
        } else {
            // With no order loaded yet, the new address is ignored.
            if (fragment.viewModel.orderLiveData.value != null) {
                val order = fragment.viewModel.orderLiveData.value!!
                fragment.bindAddress(order)
            }
        }
    }

}
