/*
 * Handles the outcome observed on the status screen. A success toasts a confirmation, returns
 * RESULT_OK and closes the screen, and a null value toasts a server error.
 */
package app.certify.ui

import android.app.Activity
import androidx.lifecycle.Observer
import app.certify.model.CertifyResult
import app.util.toast
import com.cymerio.certify.R
import com.cymerio.certify.ui.CertifyStatusActivity

class PassResultObserver(private val activity: CertifyStatusActivity) : Observer<CertifyResult> {
    override fun onChanged(result: CertifyResult?) {
        if (result != null) {
            // An unsuccessful result is ignored here and shows no toast.
            if (result.isSuccess) {
                activity.toast(R.string.certify_pass_success)
                with(activity) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else {
            activity.toast(R.string.server_data_error)
        }
    }
}
