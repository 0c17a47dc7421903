/*
 * Logs a failed seller list request and shows an error message.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils

internal class SellerListErrorConsumer(private val viewModel: AgentViewModel, private val requestedCursor: Long):io.reactivex.functions.Consumer<Throwable>{
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("AgentViewModel", "getSellerList ", e)
        // Only a first-page failure (cursor 0) posts null; a later page failing leaves the loaded
        // list in place.
        if (requestedCursor == 0L){
            viewModel.sellerListResult.postValue(null)
        }
        e.showErrorMsg(app.R.string.network_not_good)
    }
}
