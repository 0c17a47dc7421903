/*
 * Logs a failed share-statistics report and otherwise ignores the error.
 */
package app.share.report

import app.log.LogUtils
import io.reactivex.functions.Consumer

object ShareReportErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LogUtils.instance.logError("ShareReportViewModel", "report stats share goods fail", it)
    }
}
