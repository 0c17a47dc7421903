/*
 * Click handler for the action bar's right icon that runs the icon's jsFunction in the activity's
 * web view. ui.rightIcon must be set by the time of the click.
 */
package app.jsbridge

import android.view.View
import com.cymerio.jsbridge.JsBridgeActivity
import com.cymerio.jsbridge.module.ActionBarUi

class ActionBarClickListener(
    private val activity: JsBridgeActivity,
    private val ui: ActionBarUi
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.webView.evalJs(ui.rightIcon!!.jsFunction)
    }
}
