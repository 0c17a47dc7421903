package app.search.ui

import app.log.LogUtils
import f.a.d.d_2

/**
 * Logs the error only; the shown list is left unchanged.
 */
object DeleteHistoryErrorConsumer : d_2<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "deleteHistory ", e)
    }

}
