package app.search.ui

import app.log.LogUtils
import f.a.d.d_2

class HistoryErrorConsumer(private val viewModel: SearchViewModel) : d_2<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "getHistoryList ", e)
        // After a failure, an empty list is published so observers show no words.
        viewModel.historyMutable.a(emptyList())
    }

}
