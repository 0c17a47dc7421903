/*
 * Logs a failed delete together with the address id and shows the delete-failed error message.
 */
package app.address.list

import app.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.address.R
import io.reactivex.functions.Consumer

class DeleteFailureConsumer(val addressId: Long) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("AddressViewModel", "deleteAddress $addressId", t)
        t.showErrorMsg(R.string.del_address_failed)
    }

}
