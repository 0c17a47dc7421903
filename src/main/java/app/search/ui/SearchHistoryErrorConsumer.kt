/*
 * Logs a history request failure and posts an empty history list, so observers get an empty list
 * rather than no update.
 */
package app.search.ui

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal class SearchHistoryErrorConsumer(private val viewModel: SearchViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "getHistoryList ", it)
        SearchViewModel.getHistoryMutable(viewModel).postValue(emptyList())
    }
}
