/*
 * Opens a brand or agent share dialog over the calling page, chosen by the type field.
 */
package app.common.share.dialog

import androidx.fragment.app.FragmentActivity
import app.jsbridge.BaseJsFunction
import app.util.getActivity
import app.share.dialog.AgentShareDialog
import app.share.dialog.BrandShareDialog
import com.cymerio.jsbridge.api.JsResponse
import org.json.JSONObject

/**
 * share.showShareDialog from a page: opens the share card of a brand ({"type":"brand","id":12}) or
 * of an agent ({"type":"agent","id":"a1"}) over the page.
 */
class ShareDialogJs : BaseJsFunction() {
    override fun namespace() = "share"

    override fun methodName() = "showShareDialog"

    override fun invoke(name: String, data: String): JsResponse {
        val params = JSONObject(data)
        // Needs a FragmentActivity behind the bound page to host the dialog; an unbound or
        // non-fragment page fails.
        val activity = holder?.context?.getActivity() as? FragmentActivity
            ?: return JsResponse.failure(msg = "no page")
        val dialog = when (params.optString("type")) {
            "brand" -> BrandShareDialog.newInstance(params.optInt("id"))
            "agent" -> AgentShareDialog.newInstance(params.optString("id"))
            else -> return JsResponse.failure(msg = "unknown share type")
        }
        // Shown later on the UI thread with the method name as its tag; the page is answered at
        // once.
        activity.runOnUiThread { dialog.show(activity.supportFragmentManager, name) }
        return JsResponse.fromData(0)
    }
}
