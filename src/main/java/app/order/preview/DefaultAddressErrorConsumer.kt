/*
 * Logs a failed default-address load and posts null, so observers see that no address is
 * available.
 */
package app.order.preview

import app.log.LogUtils
import io.reactivex.functions.Consumer

class DefaultAddressErrorConsumer constructor(private val viewModel: PreviewOrderViewModel):Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("PreviewOrderViewModel", "getDefaultAddress", t)
        viewModel.mutableAddress.postValue(null)
    }

}
