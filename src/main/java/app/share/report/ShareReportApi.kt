/*
 * Retrofit interface that posts a ReportData body to stats/report, relative to the client's base
 * URL, and emits the decoded ReportRes.
 */
package app.share.report

import com.cymerio.howugo.report.share.ReportData
import com.cymerio.howugo.report.share.ReportRes
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareReportApi {
    @POST("stats/report")
    fun reportStats(@Body reportData: ReportData): Observable<ReportRes>
}
