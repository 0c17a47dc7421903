/*
 * Renders the certification state on the status screen. A passed state shows the pass text with
 * the certified picture above it, and any other state shows the not-passed text with the
 * uncertified picture; both also show the real name. A null value, which the view model sets when
 * loading the state fails, only logs a warning and leaves the views unchanged.
 */
package app.certify.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import app.log.LogUtils
import com.cymerio.certify.R
import com.cymerio.certify.ui.CertifyStatusActivity
import com.cymerio.howugo.ui.certify.repository.CertifyStateResp

class CertifyStateObserver(private val activity: CertifyStatusActivity) : Observer<CertifyStateResp> {
    override fun onChanged(certify: CertifyStateResp?) {
        if (certify != null) {
            if (certify.isPass()) {
                activity.findViewById<TextView>(R.id.statusTv).setText(R.string.certify_pass)
                // The drawable goes in the top slot, and the zeros leave start, end and bottom
                // empty.
                activity.findViewById<TextView>(R.id.statusTv).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, R.drawable.pic_certified, 0, 0
                )
            } else {
                activity.findViewById<TextView>(R.id.statusTv).setText(R.string.certify_no_pass)
                activity.findViewById<TextView>(R.id.statusTv).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, R.drawable.pic_uncertified, 0, 0
                )
            }
            activity.findViewById<TextView>(R.id.nameTv).text = certify.getRealName()
        } else {
            LogUtils.instance.logWarn("CertifyStatusActivity", "certifyState failed")
        }
    }
}
