/*
 * Logs a history-loading failure, then posts an empty list to historyMutable, so observers receive
 * an empty word list.
 */
package app.search.ui

import app.log.LogUtils
import io.reactivex.functions.Consumer

class HistoryErrorConsumer(private val viewModel: SearchViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "getHistoryList ", e)
        viewModel.historyMutable.postValue(emptyList())
    }

}
