/*
 * Builds share-report requests and sends them through ShareReportApi. ApiClient's override hooks
 * supply the base URL from AppApiConfig and the HTTP client from NetworkClientFactory. reportShare
 * wraps one ReportInfo in a single-element PayLoad list and maps the reply through an identity
 * mapper.
 */
package app.share.report

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import app.text.empty
import com.cymerio.howugo.report.share.PayLoad
import com.cymerio.howugo.report.share.ReportData
import com.cymerio.howugo.report.share.ReportInfo
import com.cymerio.howugo.report.share.ReportRes
import io.reactivex.Observable

class ShareReportService : ApiClient<ShareReportApi>() {
    fun reportShare(action: String, objId: Int, uuid: String): Observable<ReportRes> {
        // objId is sent as a decimal string in spu, so 42 becomes "42". uuid goes into
        // share_action, and zcid comes from String.empty().
        val reportInfo = ReportInfo(action = action,
                spu = objId.toString(),
                share_action = uuid,
                zcid = String.empty())
        val requests = listOf(
                PayLoad(
                        data = reportInfo
                )
        )
        return getApi().reportStats(ReportData(requests)).map(ReportResMapper)
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): okhttp3.OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<ShareReportApi> {
        return ShareReportApi::class.java
    }
}
