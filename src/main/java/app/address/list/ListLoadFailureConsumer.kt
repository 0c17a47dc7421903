/*
 * Logs a list-loading failure and posts the throwable to the view model's error data for the
 * screen to show.
 */
package app.address.list

import app.log.LogUtils
import io.reactivex.functions.Consumer

class ListLoadFailureConsumer(val viewModel: AddressViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError("AddressViewModel", "getAddressList ", t)
        viewModel.errorData.postValue(t)
    }

}
