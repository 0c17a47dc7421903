/*
 * Logs a failure to fetch suggestion words, then passes a fixed id to showErrorMsg.
 */
package app.search.ui

import app.log.LogUtils
import app.error.showErrorMsg
import io.reactivex.functions.Consumer

object SuggestErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "getSuggestionWords ", e)
        e.showErrorMsg(2131755405)
    }

}
