/*
 * RxJava error handler that logs a failure under the clearHistory label and nothing more.
 */
package app.search.ui

import app.log.LogUtils
import io.reactivex.functions.Consumer

object ClearHistoryErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "clearHistory ", e)
    }

}
