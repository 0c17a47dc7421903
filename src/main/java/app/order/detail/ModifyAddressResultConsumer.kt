/*
 * Logs an address-change reply and toasts success or failure by its flag. Unlike
 * ModifyAddressConsumer, it neither changes the order nor posts the address.
 */
package app.order.detail

import app.log.LogUtils
import app.framework.common.toast.ToastUtil
import com.cymerio.howugo.R
import com.cymerio.howugo.ui.order.repository.Result
import io.reactivex.functions.Consumer

object ModifyAddressResultConsumer: Consumer<Result> {

    override fun accept(result: Result) {
        LogUtils.logInfo("OrderDetailsViewModel", "modifyAddress $result")
        ToastUtil.showShort(if (result.isSuccess()) R.string.trade_change_address_success else R.string.trade_change_address_fail)
    }

}
