/*
 * Status-screen counterpart of the action screen's retry task: it tells the user to log in and
 * retry, then closes the screen.
 */
package app.certify.ui

import app.util.toast
import com.cymerio.certify.R
import com.cymerio.certify.ui.CertifyStatusActivity

class StatusRetryLoginTask(private val activity: CertifyStatusActivity) : Runnable {
    override fun run() {
        activity.toast(R.string.retry_after_login)
        activity.finish()
    }
}
