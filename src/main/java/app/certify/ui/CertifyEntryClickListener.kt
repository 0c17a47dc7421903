/*
 * Handles taps on the status screen's certify entry. It reads the view model's last certification
 * state and either refuses because the state has already passed or opens the action screen.
 */
package app.certify.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.certify.R
import com.cymerio.certify.ui.CertifyStatusActivity
import app.util.toast

class CertifyEntryClickListener(private val activity: CertifyStatusActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val certifyState = CertifyStatusActivity.getViewModel(activity).certifyState.value
        // A null state does not block navigation. The state is null when it has not loaded yet or
        // when a load failed.
        if (certifyState != null && certifyState.isPass()) {
            activity.toast(R.string.certify_already_pass)
            return
        }
        // Starts the route for a result with request code 1. The action screen reports RESULT_OK
        // on success.
        ARouter.getInstance().build("/certify/action").navigation(activity, 1)
    }
}
