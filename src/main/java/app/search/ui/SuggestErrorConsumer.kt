package app.search.ui

import app.log.LogUtils
import app.core.main.error.showErrorMsg
import f.a.d.d_2

object SuggestErrorConsumer : d_2<Throwable> {

    override fun accept(e: Throwable) {
        LogUtils.instance.logError("SearchViewModel", "getSuggestionWords ", e)
        // Logs the error and also shows a message to the user.
        showErrorMsg(e, 2131755405)
    }

}
