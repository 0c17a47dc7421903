/*
 * Applies a successful address change: the current order gets the new address string, and the
 * address is posted to addressData for observers.
 */
package app.order.detail

import app.log.LogUtils
import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.R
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
        // A refused change keeps the order's address and says so.
        if (!result.isSuccess()) return ToastUtil.showShort(R.string.trade_change_address_fail)
        (viewModel.orderData.value as Order?)?.updateAddress(address.protoStr)
        // The order is changed before the post, so anything reading it on delivery finds the new
        // address.
        viewModel.addressData.postValue(address)
    }

}
