/*
 * Reacts to loginStatus: success dismisses the loading dialog, failure toasts the tip the view
 * model built from the error.
 */
package login.platform

import androidx.lifecycle.Observer
import app.auth.phone.LoginResult
import app.util.toast

class LoginStateObserver(private val fragment: LoginPlatformFragment): Observer<LoginResult> {
    override fun onChanged(loginResult: LoginResult) {
        if (loginResult.isSuccess) {
            fragment.dismissLoadingDialog()
        } else {
            fragment.toast(loginResult.tip)
        }
    }
}
