/*
 * Publishes the default address from the address service to the view model.
 */
package app.order.preview

import com.cymerio.component.address.model.UserAddress
import io.reactivex.functions.Consumer

class DefaultAddressConsumer constructor(private val viewModel: PreviewOrderViewModel): Consumer<UserAddress> {
    override fun accept(address: UserAddress) {
        // postValue is used because getAddresses is subscribed without observeOn.
        viewModel.mutableAddress.postValue(address)
    }
}
