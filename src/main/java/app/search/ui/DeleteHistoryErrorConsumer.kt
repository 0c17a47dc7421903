/*
 * RxJava error handler that logs a failure under the deleteHistory label and nothing more.
 */
package app.search.ui

import app.log.LogUtils
import io.reactivex.functions.Consumer

object DeleteHistoryErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "deleteHistory ", e)
    }

}
