/*
 * Asks the view model to send a code for the current phone text; the view model checks the number
 * itself. It then moves input to the code field.
 */
package app.auth.phone

import android.view.View
import app.input.InputUtils
import app.ui.ext.getString

class SendSmsClickListener(private val fragment: LoginPhoneFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // A missing field gives an empty string, which the view model reports as an empty phone
        // number.
        val phoneNumber = fragment.phoneEt?.getString().orEmpty()
        fragment.viewModel.sendSmsCode(phoneNumber)
        //手动让短信输入框获取输入焦点
        InputUtils.showKeyboard(fragment.activity, fragment.smsCodeEt)
    }
}
