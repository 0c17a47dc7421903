/*
 * Identity mapping that passes each ReportRes through unchanged.
 */
package app.share.report

import com.cymerio.howugo.report.share.ReportRes
import io.reactivex.functions.Function

object ReportResMapper : Function<ReportRes, ReportRes> {
    override fun apply(it: ReportRes): ReportRes {
        return it
    }
}
