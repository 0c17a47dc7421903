/*
 * Logs an address-change error and shows an error message keyed to trade_change_address_fail,
 * leaving all view-model state as it was.
 */
package app.order.detail

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

object ModifyAddressFailedConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.logError("OrderDetailsViewModel", "modifyAddress", e)
        e.showErrorMsg(R.string.trade_change_address_fail)
    }

}
