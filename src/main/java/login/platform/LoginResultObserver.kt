/*
 * Opens the WeChat bind flow in LoginActivity with the posted auth data, skipped when the fragment
 * has no context.
 */
package login.platform

import androidx.lifecycle.Observer
import app.auth.login.WxAuthData
import com.cymerio.auth.ui.LoginActivity

class LoginResultObserver (private val fragment: LoginPlatformFragment): Observer<WxAuthData> {
    override fun onChanged(wxAuthData: WxAuthData) {
        fragment.context?.let { LoginActivity.startWithWxBind(it, wxAuthData) }
    }
}
