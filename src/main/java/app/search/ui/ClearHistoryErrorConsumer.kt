package app.search.ui

import app.log.LogUtils
import f.a.d.d_2

/**
 * Logs the error only; no state is changed.
 */
object ClearHistoryErrorConsumer : d_2<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "clearHistory ", e)
    }

}
