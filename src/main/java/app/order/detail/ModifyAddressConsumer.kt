package app.order.detail

import app.log.LogUtils
import com.cymerio.component.address.model.UserAddress
import com.cymerio.howugo.ui.order.model.Order
import com.cymerio.howugo.ui.order.repository.Result
import io.reactivex.functions.Consumer

/**
 * 修改收货地址
 */
class ModifyAddressConsumer(private val viewModel: OrderDetailsViewModel, private val address: UserAddress) : Consumer<Result> {

    override fun accept(result: Result) {
        LogUtils.logInfo("OrderDetailsViewModel", "modifyAddress $result")
        (viewModel.orderData.value as Order?)?.updateAddress(address.protoStr)
        viewModel.addressData.postValue(address)
    }

}
