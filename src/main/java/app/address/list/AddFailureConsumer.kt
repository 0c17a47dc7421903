/*
 * Logs a failed address add with its throwable and shows the add-failed error message to the user.
 */
package app.address.list

import app.error.showErrorMsg
import app.log.LogUtils
import com.cymerio.address.R
import io.reactivex.functions.Consumer

object AddFailureConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("AddressViewModel", "addAddress ", t)
        t.showErrorMsg(R.string.add_address_failed)
    }
}
