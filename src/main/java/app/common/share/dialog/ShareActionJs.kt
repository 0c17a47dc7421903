/*
 * Bridges a page's share report to the share report service found through ARouter, answering the
 * page with 0 on success.
 */
package app.common.share.dialog

import app.jsbridge.BaseJsFunction
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.report.IShareReportService
import com.cymerio.jsbridge.api.JsResponse
import org.json.JSONObject

/**
 * share.reportShare from a page that shared by itself: reports the share as the app's own cards do
 * ({"action":"WX_SESSION","id":12,"shareActionId":"..."}).
 */
class ShareActionJs : BaseJsFunction() {
    override fun namespace() = "share"

    override fun methodName() = "reportShare"

    override fun invoke(name: String, data: String): JsResponse {
        // Malformed JSON throws here; JsDispatcher turns that into a failure answer.
        val params = JSONObject(data)
        val service = ARouter.getInstance().navigation(IShareReportService::class.java)
            ?: return JsResponse.failure(msg = "no report service")
        // Missing keys become empty strings and 0 rather than failing.
        service.reportShare(params.optString("action"), params.optInt("id"), params.optString("shareActionId"))
        return JsResponse.fromData(0)
    }
}
