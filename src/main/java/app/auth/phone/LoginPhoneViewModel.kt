/*
 * Backs the phone screen and keeps its state across view rebuilds. SMS sends are RxJava
 * subscriptions whose consumers post a FetchSmsResult. Login and bind calls return nothing here;
 * their outcome reaches loginResult only through the EventBus handlers. Both LiveData fields use
 * postValue, so results can be set from any thread.
 */
package app.auth.phone

import android.annotation.SuppressLint
import app.auth.error.getErrorMsg
import app.auth.login.WxAuthData
import app.base2.AppConfig
import app.log.LogUtils
import app.login.LoginManager
import app.login.event.LoginFailEvent
import app.login.event.LoginSuccessEvent
import app.text.isMobileNumber
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cymerio.auth.R
import com.cymerio.component.auth.ILoginService
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LoginPhoneViewModel : ViewModel() {
    companion object {
        const val TAG = "LoginPhoneViewModel"
    }

    val fetchSmsResult = MutableLiveData<FetchSmsResult>()
    val loginResult = MutableLiveData<LoginResult>()
    private val loginService: ILoginService = LoginManager.loginService

    val disposables = CompositeDisposable()

    init {
        // Registered for the whole life of the view model; the unregister in onCleared is its
        // pair.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    fun getCountDownSeconds(): Long {
        // Integer division drops the remainder, so 1500 ms gives 1.
        return loginService.getSmsCountdownMillis().div(1000)
    }

    @Subscribe
    fun onLoginFailed(event: LoginFailEvent) {
        LogUtils.instance.logInfo(TAG, "onLoginFailed $event")
        // Turns the failure into a tip, passing login_failed to getErrorMsg.
        loginResult.postValue(LoginResult(false, event.throwable.getErrorMsg(R.string.login_failed)))
    }

    @Subscribe
    fun onLoginSuccess(event: LoginSuccessEvent) {
        LogUtils.instance.logDebug(TAG, "onLoginSuccess ${event.uid}")
        // A success makes LoginResultObserver close the screen.
        loginResult.postValue(LoginResult(true, AppConfig.appContext.getString(R.string.login_success)))
    }

    @SuppressLint("CheckResult")
    fun sendSmsCode(phoneNumber: String) {
        LogUtils.instance.logInfo(TAG, "fetchSmsCode from:$phoneNumber")
        if (phoneNumber.isMobileNumber()) {
            // doOnSubscribe adds the subscription to disposables before any result arrives.
            loginService.sendSmsCode(phoneNumber)
                    .doOnSubscribe(DisposableAddConsumer(this))
                    .subscribe(FetchSmsSuccessConsumer(this), FetchSmsErrorConsumer(this))
        } else if (phoneNumber.isEmpty()) {
            fetchSmsResult.postValue(FetchSmsResult(-1L, AppConfig.appContext.getString(R.string.empty_phone_number)))
        } else {
            fetchSmsResult.postValue(FetchSmsResult(-1L, AppConfig.appContext.getString(R.string.invalid_phone_number)))
        }
    }

    //手机号验证码登录
    fun loginBySms(phoneNumber: String, smsCode: String) {
        LogUtils.instance.logInfo(TAG, "loginBySms phone:$phoneNumber")
        // Nothing is returned or subscribed here; the screen learns the result from onLoginSuccess
        // or onLoginFailed.
        loginService.loginBySms(phoneNumber, smsCode)
    }

    //微信未绑定,手机号验证码绑定
    fun bindPhone(wxData: WxAuthData, phoneNumber: String, smsCode: String) {
        LogUtils.instance.logInfo(TAG,"bindPhone phone:$phoneNumber wx:${wxData.openId}")
        // Sends the three wx values together with the phone and code in one call; the result
        // arrives through the same events as a login.
        loginService.loginByWeChatCode(wxData.openId, wxData.accessToken, wxData.refreshToken,phoneNumber,smsCode)
    }
}
