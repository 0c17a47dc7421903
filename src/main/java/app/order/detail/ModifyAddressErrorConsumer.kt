/*
 * Logs an address-change error and shows an error message keyed to modify_address_fail; no
 * view-model state changes.
 */
package app.order.detail

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

object ModifyAddressErrorConsumer: Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.logError("OrderDetailsViewModel", "modifyAddress", e)
        e.showErrorMsg(R.string.modify_address_fail)
    }

}
