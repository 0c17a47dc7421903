/*
 * Logs a failed set-default request; unless showError is true, it reposts the unchanged list value
 * so its observers run again.
 */
package app.address.list

import app.log.LogUtils
import io.reactivex.functions.Consumer

class SetDefaultErrorConsumer(
    private val viewModel: AddressViewModel,
    private val showError: Boolean
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("AddressViewModel", "setDefaultAddress ", t)
        if (!showError) {
            viewModel.addressListData.postValue(viewModel.addressListData.value) // trigger update
        }
    }
}
