/*
 * Runnable that reloads the activity's web view when run.
 */
package app.jsbridge

import com.cymerio.jsbridge.JsBridgeActivity

class ReloadRunnable(private val activity: JsBridgeActivity) : Runnable {

    override fun run() {
        activity.webView.reload()
    }

}
