/*
 * Shows one screen for two flows, picked by actionType: SMS login when it is 0, binding a phone to
 * wx data otherwise. Arguments are read into actionType and wxAuthData. The view model is created
 * and observed, and then the views are wired to listener classes that call back into this
 * fragment's public fields. initView reads viewModel and actionType, so readArguments and
 * initViewModel must run before it. Results come back through FetchSmsObserver and
 * LoginResultObserver.
 */
package app.auth.phone

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.auth.login.WxAuthData
import app.base.BaseFragment
import app.input.InputUtils
import app.ui.ext.isEmpty
import androidx.lifecycle.ViewModelProviders
import com.cymerio.auth.R
import com.cymerio.ui.widget.CountDownText

class LoginPhoneFragment : BaseFragment() {

    lateinit var viewModel: LoginPhoneViewModel
    var phoneEt: EditText? = null
    var smsCodeEt: EditText? = null
    var loginButton: View? = null
    var countDownText: CountDownText? = null
    /**
     * Non-null only when newInstance was given wx data; LoginClickListener needs it in bind mode.
     */
    var wxAuthData: WxAuthData? = null
    var actionType = 0

    override fun getLayoutId() = R.layout.login_phone_fragment

    companion object {
        /**
         * wx_bind is stored only when non-null, so readArguments then gets null.
         */
        fun newInstance(actionType: Int, wxBind : WxAuthData?): LoginPhoneFragment {
            return LoginPhoneFragment().apply {
                arguments = Bundle().apply {
                    putInt("action_type", actionType)
                    if (wxBind != null) {
                        putParcelable("wx_bind", wxBind)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun readArguments() {
        super.readArguments()
        // A missing arguments Bundle falls back to 0, the SMS login mode.
        actionType= arguments?.getInt("action_type")?:0
        wxAuthData = arguments?.getParcelable("wx_bind")
    }

    override fun initViewModel() {
        // Both observers use this fragment as lifecycle owner, so they stop delivering when it is
        // destroyed.
        viewModel = ViewModelProviders.of(this).get(LoginPhoneViewModel::class.java)
        viewModel.fetchSmsResult.observe(this, FetchSmsObserver(this))
        viewModel.loginResult.observe(this, LoginResultObserver(this))
    }

    //手机号和短信验证码不为空就可以登录
    fun refreshLoginButton() {
        loginButton?.isEnabled =
                phoneEt != null && !phoneEt!!.isEmpty() &&
                smsCodeEt != null && !smsCodeEt!!.isEmpty()

    }

    override fun initView(rootView: View) {
        phoneEt = rootView.findViewById<EditText>(R.id.login_phone_et).apply {
            InputUtils.showKeyboard(activity, this)
            addTextChangedListener(PhoneTextWatcher(this@LoginPhoneFragment))
        }

        smsCodeEt = rootView.findViewById<EditText>(R.id.sms_code_et).apply {
            addTextChangedListener(SmsCodeTextWatcher(this@LoginPhoneFragment))
        }

        countDownText = rootView.findViewById<CountDownText>(R.id.sms_code_btn).apply {
            setOnClickListener(SendSmsClickListener(this@LoginPhoneFragment))
            // The send button starts enabled only when the phone field already has text;
            // PhoneTextWatcher keeps it in step afterwards.
            isEnabled = phoneEt!=null && !phoneEt!!.isEmpty()
            // Restores a running countdown, for example after the view is rebuilt. 59999 ms left
            // gives 59 seconds, and anything under 1000 ms gives 0, which is skipped.
            val leftSeconds = viewModel.getCountDownSeconds()
            if (leftSeconds > 0) {
                setup(leftSeconds)
            }
        }

        loginButton = rootView.findViewById<TextView>(R.id.login_btn).apply {
            setOnClickListener(LoginClickListener(this@LoginPhoneFragment))
            if (actionType == 0) {
                setText(R.string.login_btn_text)
            } else {
                setText(R.string.bind_btn_text)
            }
        }

        rootView.findViewById<TextView>(R.id.login_title_tv).apply {
            if (actionType == 0) {
                setText(R.string.phone_login)
            } else {
                setText(R.string.bind_title)
            }
        }

        rootView.findViewById<View>(R.id.back_btn).setOnClickListener(BackClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
