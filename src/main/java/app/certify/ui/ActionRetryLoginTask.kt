/*
 * Runnable for the action screen that tells the user to retry after logging in, then closes that
 * screen.
 */
package app.certify.ui

import app.util.toast
import com.cymerio.certify.R
import com.cymerio.certify.ui.CertifyActionActivity

class ActionRetryLoginTask(private val activity: CertifyActionActivity) : Runnable {
    override fun run() {
        activity.toast(R.string.retry_after_login)
        activity.finish()
    }
}
