/*
 * Handles a failed modifyAddress request by logging the error and showing the modify-failed
 * message through showErrorMsg.
 */
package app.address.list

import app.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.address.R
import io.reactivex.functions.Consumer

object ModifyAddressErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("AddressViewModel", "modifyAddress ", t)
        t.showErrorMsg(R.string.modify_address_failed)
    }
}
