/*
 * Logs a failed freight request and clears the freight, so the price text shows freight as not
 * calculated.
 */
package app.order.preview

import app.log.LogUtils
import io.reactivex.functions.Consumer

class LogisticErrorConsumer constructor(private val viewModel: PreviewOrderViewModel): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("PreviewOrderViewModel", "getLogistic ", t)
        viewModel.mutableFreight.postValue(null)
    }

}
