/*
 * Closes the screen on a successful login or bind. Otherwise it shows the failure tip as a toast.
 */
package app.auth.phone

import app.util.toast
import androidx.lifecycle.Observer

class LoginResultObserver(
        private val fragment: LoginPhoneFragment) : Observer<LoginResult> {
    override fun onChanged(loginResult: LoginResult) {
        if (loginResult.isSuccess) {
            fragment.goBack()
        } else {
            fragment.toast(loginResult.tip)
        }
    }
}
