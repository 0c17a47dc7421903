/*
 * Publishes the freight calculation result to the view model's freight LiveData and logs it.
 */
package app.order.preview

import app.log.LogUtils
import com.cymerio.howugo.ui.order.repository.CalcFreightResp
import io.reactivex.functions.Consumer

class LogisticConsumer constructor(private val viewModel:PreviewOrderViewModel):Consumer<CalcFreightResp> {
    override fun accept(freight: CalcFreightResp) {
        // The freight request is observed on the main thread, so postValue is not strictly needed
        // here.
        viewModel.mutableFreight.postValue(freight)
        LogUtils.instance.logDebug("PreviewOrderViewModel", "getLogistic $freight")
    }
}
