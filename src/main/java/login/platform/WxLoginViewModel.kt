/*
 * Runs the WeChat code login and turns its outcome into LiveData for the fragment. loginByWx sends
 * the code to the routed ILoginService; a WXNeedBindException ends up in loginResult, while the
 * login's own success or failure comes back as EventBus events that set loginStatus. The view
 * model registers with EventBus at creation and unregisters in onCleared, so events reach it only
 * while it lives.
 */
package login.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.error.getErrorMsg
import app.auth.login.WxAuthData
import app.auth.phone.LoginResult
import app.base2.AppConfig
import app.log.LogUtils
import app.login.event.LoginFailEvent
import app.login.event.LoginSuccessEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.auth.R
import com.cymerio.component.auth.ILoginService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WxLoginViewModel: ViewModel() {

    val loginStatus = MutableLiveData<LoginResult>()

    val loginResult = MutableLiveData<WxAuthData>()

    /**
     * Looked up once through ARouter's service routing when the view model is created.
     */
    private val loginService: ILoginService = ARouter.getInstance().navigation(ILoginService::class.java)

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        EventBus.getDefault().register(this)
    }

    fun loginByWx(wxCode: String) {
        LogUtils.logDebug("WXLoginViewModel", "loginByWX")

        // The result is moved to the main thread, since LoginErrorConsumer sets LiveData.value.
        disposables.add(loginService.loginByWeChat(wxCode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginResponseConsumer, LoginErrorConsumer(this)))
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
        LogUtils.logDebug("WxAuthApi", "onCleared ")
    }

    @Subscribe
    fun onLoginFailed(event: LoginFailEvent) {
        LogUtils.logInfo("WXLoginViewModel", "onLoginFailed $event")
        // Sets value directly, so these handlers must run on the main thread; the tip falls back
        // to the login-failed string.
        loginStatus.value = LoginResult(false, event.throwable.getErrorMsg(R.string.login_failed))
    }

    @Subscribe
    fun onLoginSuccess(event: LoginSuccessEvent) {
        LogUtils.logDebug("WXLoginViewModel", "onLoginSuccess ${event.uid}")
        loginStatus.value = LoginResult(true, AppConfig.appContext.getString(R.string.login_success))
    }
}
