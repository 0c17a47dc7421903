package app.certify.ui

import android.app.Activity
import androidx.lifecycle.Observer
import app.certify.model.CertifyResult
import app.util.toast
import com.cymerio.certify.R
import com.cymerio.certify.ui.CertifyActionActivity

/**
 * Reacts to each verification outcome set on the view model for the action screen. A success
 * returns RESULT_OK and closes the screen, a failure toasts its message, and a null value toasts a
 * generic server error.
 */
class CertifyResultObserver(private val activity: CertifyActionActivity) : Observer<CertifyResult> {
    override fun onChanged(result: CertifyResult?) {
        if (result != null) {
            if (result.isSuccess) {
                with(activity) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else {
                // In the shown code, RpAuditListener fills this message from string resources.
                activity.toast(result.errorMsg)
            }
        } else {
            activity.toast(R.string.server_data_error)
        }
    }
}
