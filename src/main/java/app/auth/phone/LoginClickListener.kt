/*
 * Handles the submit button. It checks the phone number, then either logs in by SMS or binds the
 * phone to stored wx data, depending on the fragment's actionType.
 */
package app.auth.phone

import android.view.View
import app.log.LogUtils
import app.text.isMobileNumber
import app.ui.ext.getString
import app.util.toast
import com.cymerio.auth.R

class LoginClickListener(private val fragment: LoginPhoneFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.hideKeyboard();
        val phoneNumber = fragment.phoneEt?.getString().orEmpty()
        // An invalid number only shows a toast, and no request is sent.
        if (phoneNumber.isMobileNumber()) {
            val smsCode = fragment.smsCodeEt?.getString().orEmpty()
            // actionType 0 means SMS login; any other value means binding.
            if (fragment.actionType == 0) {
                fragment.viewModel.loginBySms(phoneNumber, smsCode)
            } else {
                // Binding needs the wx data from the arguments. Without it the screen closes,
                // since there is nothing to bind.
                if (fragment.wxAuthData != null) {
                    fragment.viewModel.bindPhone(fragment.wxAuthData!!, phoneNumber, smsCode)
                } else {
                    fragment.goBack()
                    LogUtils.instance.logWarn("LoginPhoneFragment", "get wx data null")
                }
            }
        } else {
            fragment.toast(R.string.please_enter_right_phone)
        }
    }
}
