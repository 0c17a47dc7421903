/*
 * Logs the result field of a successful share report and does nothing else with the response.
 */
package app.share.report

import app.log.LogUtils
import com.cymerio.howugo.report.share.ReportRes
import io.reactivex.functions.Consumer

object ShareReportSuccessConsumer : Consumer<ReportRes> {
    override fun accept(it: ReportRes) {
        LogUtils.instance.logInfo("ShareReportViewModel", "report stats share result:${it.result}", "")
    }
}
