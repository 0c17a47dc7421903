/*
 * Logs a failed operation goods query and posts null to operationData, so observers get an empty
 * signal instead of stale data.
 */
package app.market.category

import app.log.LogUtils
import io.reactivex.functions.Consumer

class OperationSpuErrorConsumer(
    private val viewModel: GoodsViewModel
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("GoodsViewModel", "queryOperationSpu ", e)
        viewModel.operationData.postValue(null)
    }
}
