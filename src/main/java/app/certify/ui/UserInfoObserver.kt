/*
 * Forwards each non-null user info update to the status screen. A null update is ignored, so the
 * user info already shown stays.
 */
package app.certify.ui

import androidx.lifecycle.Observer
import com.cymerio.certify.ui.CertifyStatusActivity
import user.info.UserDataInfo

class UserInfoObserver(private val activity: CertifyStatusActivity) : Observer<UserDataInfo> {
    override fun onChanged(user: UserDataInfo?) {
        if (user != null) {
            activity.updateUserInfo(user)
        }
    }
}
