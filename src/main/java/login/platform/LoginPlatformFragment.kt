/*
 * Shows the login choice screen: a WeChat button, a phone button and a notice text whose two
 * bracketed titles become tappable links. A WeChat tap goes through WechatButtonListener to
 * startWechatAuth, which gets an auth code from WxAuthApi on the main thread; WxCodeConsumer
 * passes it to WxLoginViewModel.loginByWx. The view model's loginStatus and loginResult are
 * observed to dismiss loading, toast errors or open the bind screen. WxAuthApi registration
 * follows attach and detach, and pending auth subscriptions are disposed on detach.
 */
package login.platform

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment
import app.log.LogUtils
import app.util.getSupportColor
import app.wxauth.WxAuthApi
import com.cymerio.auth.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class LoginPlatformFragment : BaseFragment() {

    /**
     * Set in initListeners; WxCodeConsumer reads it, so it must exist before any auth code
     * arrives.
     */
    lateinit var viewModel: WxLoginViewModel

    private lateinit var wechatButton : View
    private lateinit var phoneButton : View
    private lateinit var privacyText : TextView

    private val wxApi = WxAuthApi()

    private val userAgreementAction = UserAgreementAction()
    private val privacyAction = PrivacyAction()

    override fun getLayoutId() = R.layout.login_platform_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        wxApi.register()
        LogUtils.logDebug("LoginPlatformFragment", "onAttach ")
    }

    override fun onDetach() {
        super.onDetach()
        // Drops any pending auth subscription so its consumers no longer reach this fragment.
        disposables.dispose()
        wxApi.unregister()
        LogUtils.logDebug("LoginPlatformFragment", "onDetach ")
    }

    override fun initListeners() {
        viewModel = ViewModelProviders.of(this).get(WxLoginViewModel::class.java)

        viewModel.loginStatus.observe(this, LoginStateObserver(this))

        viewModel.loginResult.observe(this, LoginResultObserver(this))
    }

    private var disposables = CompositeDisposable()

    fun startWechatAuth() {
        LogUtils.logInfo("LoginPlatformFragment", "start wechat..")
        disposables.add(wxApi.authSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WxCodeConsumer(this), WxErrorConsumer)
        )
    }

    override fun initView(rootView: View) {
        // WeChat login
        val wechatBtn = rootView.findViewById<View>(R.id.wechat_btn).apply {
            setOnClickListener(WechatButtonListener(this, this@LoginPlatformFragment))
        }
        wechatButton = wechatBtn

        // phone login
        val phoneBtn = rootView.findViewById<View>(R.id.phone_btn).apply { setOnClickListener(OpenLoginListener) }
        phoneButton = phoneBtn

        //Agreement && PrivacyPolicy
        val tvPrivacy = rootView.findViewById<TextView>(R.id.privacy_tv)
        val tvStr = tvPrivacy.text

        val spanStr = SpannableString(tvStr)
        // Example: for "read 《A》 and 《B》" the first pair gives start 5 and end 8 (end counts the
        // closing mark), and the second search starts at 8 to find 《B》.
        val startIndex1 = tvStr.indexOf("《")
        val endIndex1 = tvStr.indexOf("》")+1
        setClickSpan(startIndex1, endIndex1, userAgreementAction, spanStr)
        val startIndex2 = tvStr.indexOf("《", endIndex1)
        val endIndex2 = tvStr.indexOf("》", endIndex1)+1
        setClickSpan(startIndex2, endIndex2, privacyAction, spanStr)

        tvPrivacy.text = spanStr
        tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        tvPrivacy.setHighlightColor(tvPrivacy.context.getSupportColor(android.R.color.transparent))

        privacyText = tvPrivacy
    }

    private fun setClickSpan(start: Int, end: Int, action: ClickAction, spanStr: SpannableString) {
        // A missing opening mark gives -1, and a missing closing mark gives end 0, so end <= start
        // catches both and no span is set.
        if (start==-1 || end<=start) return

        spanStr.setSpan(AgreementSpan(this@LoginPlatformFragment, action), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance() = LoginPlatformFragment()

    }
}
