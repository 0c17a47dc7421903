/*
 * Shared handler for failed image uploads that logs under the AgentViewModel tag and shows a
 * generic API error message.
 */
package app.agent.viewmodel

import app.error2.showErrorMsg
import app.log.LogUtils.logError
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

object UploadErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        logError("AgentViewModel", "upload2Oss ", error)
        error.showErrorMsg(R.string.api_error)
    }
}
