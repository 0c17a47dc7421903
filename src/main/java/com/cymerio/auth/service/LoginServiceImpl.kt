/*
 * Holds the signed-in uid and token in memory and mirrors them into LoginManager and per-user
 * preferences through authCallback. It also saves the last signed-in uid in common preferences so
 * that autoLogin can restore that user's token. Logins by SMS, WeChat code, or WeChat tokens plus
 * phone go through LoginRepository. onLoginResponse applies a LoginResponse and posts
 * LoginSuccessEvent or LoginFailEvent. An SMS send time kept in the companion, and shared across
 * instances, drives a 60-second resend countdown.
 */
package com.cymerio.auth.service

import android.content.Context
import android.os.SystemClock
import app.auth.login.BindPhoneErrorHandler
import app.auth.login.BindPhoneSuccessHandler
import app.auth.login.LoginBySmsErrorHandler
import app.auth.login.LoginBySmsSuccessHandler
import app.auth.login.LoginByWxSuccessHandler
import app.auth.login.LoginRepository
import app.auth.login.RecordLoginTimeAction
import app.login.LoginManager
import app.login.event.LoginFailEvent
import app.login.event.LoginSuccessEvent
import app.login.event.LogoutEvent
import app.login.event.ReLoginEvent
import app.datepicker.base.AuthService
import app.log.LogUtils
import d.i.h.prefs.CommonPref
import d.i.h.prefs.UserPref
import app.text.empty
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.auth.ILoginService
import com.cymerio.component.auth.LoginResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import kotlin.math.max

@Route(path = "/auth/login")
class LoginServiceImpl : ILoginService, AuthService {

    /**
     * Zero means no user is signed in, and updateToken ignores calls while it is zero.
     */
    private var userId: Long = 0L
    private var token: String = String.empty()

    override fun init(context: Context?) {
        LogUtils.instance.logInfo(TAG, "init login service")
    }

    override fun forceAuthReLogin() {
        // Logout runs first, so the token is already cleared everywhere before ReLoginEvent is
        // posted.
        logout()
        EventBus.getDefault().post(ReLoginEvent())
    }

    override fun logout() {
        if (hasToken()) {
            LoginRepository.logout()
        }
        // Writes an empty token for the current uid before the fields are reset. This wipes the
        // stored token and sets LoginManager.uid to 0, while LogoutEvent still carries the old
        // uid.
        authCallback(userId, String.empty())
        EventBus.getDefault().post(LogoutEvent(userId))
        token = String.empty()
        userId = 0L
    }

    override fun autoLogin(): Boolean {
        // Reads the uid saved by setLastUid. The default of 0 means nobody has signed in before,
        // so auto login is skipped.
        val lastUid = lastLoginUid
        return if (lastUid > 0) {
            // The token comes from that user's own preferences. If it is empty, userId stays
            // unchanged and no event is posted.
            token = getLocalToken(lastUid)
            if (hasToken()) {
                userId = lastUid
                authCallback(userId, token)
                EventBus.getDefault().post(LoginSuccessEvent(lastUid, true))
            } else {
                LogUtils.instance.logInfo(TAG, "autoLogin failed, local get token null")
            }
            // True only when a local token was restored and LoginSuccessEvent was posted.
            hasToken()
        } else {
            LogUtils.instance.logInfo(TAG, "autoLogin cancel as no last user")
            false
        }
    }

    private fun getLocalToken(uid: Long): String {
        return UserPref.getInstance(uid).getString("token")
    }

    private fun hasToken(): Boolean {
        return token.isNotEmpty()
    }

    private fun setLastUid(uid: Long) {
        LogUtils.instance.logDebug(TAG, "save last uid:$uid")
        CommonPref.getInstance().putLong("last_login", uid)
    }

    private val lastLoginUid: Long
        get() = CommonPref.getInstance().getLong("last_login", 0L)

    override fun loginByWeChat(code: String): Observable<LoginResponse> {
        LogUtils.instance.logInfo(TAG, "loginByWX")
        // The success handler runs as a side effect on each emitted response, and subscribing and
        // threading are left to the caller.
        return LoginRepository.loginByWxCode(code).doOnNext(LoginByWxSuccessHandler(this, code))
    }

    override fun loginByWeChatCode(openId: String, accessToken: String, refreshToken: String, phoneNumber: String, smsCode: String) {
        // Subscribes here: the request runs on the io scheduler, results arrive on the main
        // thread, and the subscription is kept in disposables.
        LoginRepository.loginByWxTokens(openId, phoneNumber, smsCode, accessToken, refreshToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BindPhoneSuccessHandler(this), BindPhoneErrorHandler)
                .also { disposables.add(it) }
    }

    override fun updateToken(token: String) {
        val uid = userId
        // A token update that arrives with no signed-in user is dropped rather than stored under
        // uid 0.
        if (0L == uid) {
            return
        }
        this.token = token
        authCallback(uid, this.token)
    }

    /**
     * get login sms
     * @param phoneNumber the phone number
     */
    override fun sendSmsCode(phoneNumber: String): Observable<Boolean> {
        LogUtils.instance.logInfo(TAG, "fetchSms $phoneNumber")
        // The time is taken when the request observable is built, not when it completes, so the
        // countdown starts even if the send does not succeed.
        lastSmsSentTime = SystemClock.uptimeMillis()
        return LoginRepository.fetchSmsCode2(phoneNumber).doOnComplete(RecordLoginTimeAction)
    }

    /**
     * The remaining wait is the send time plus 60000 minus now, clamped at 0. For example, a code
     * sent at uptime 100000 and checked at 130000 gives 30000; checked at 170000 it gives 0.
     */
    override fun getSmsCountdownMillis(): Long = max(0L, lastSmsSentTime + 60 * 1000 - SystemClock.uptimeMillis())

    override fun loginBySms(phoneNumber: String, smsCode: String) {
        LogUtils.instance.logInfo(TAG, "loginBySms $phoneNumber")
        LoginRepository.loginBySms(phoneNumber, smsCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginBySmsSuccessHandler(this), LoginBySmsErrorHandler)
                .also { disposables.add(it) }
    }

    private val disposables = CompositeDisposable()

    private fun authCallback(uid: Long, token: String) {
        token.let {
            this.token = it
            this.userId = uid
        }
        // LoginManager always receives the token but receives the uid only when the token is
        // non-empty; an empty token sets the uid to 0.
        LoginManager.token = token
        if (token.isNotEmpty()) {
            LoginManager.uid = uid
        } else {
            LoginManager.uid = 0L
        }
        // The preference is per uid, so the empty token written on logout clears only that user's
        // entry.
        UserPref.getInstance(uid).putString2("token", token)
    }

    fun onLoginResponse(response: LoginResponse) {
        val uid = response.userId
        LogUtils.instance.logInfo(TAG, "bindPhone $response")
        if (response.isSuccess) {
            authCallback(uid, response.authToken)
            // The uid is saved only on success, which makes this account the one autoLogin
            // restores next time.
            setLastUid(uid)
            EventBus.getDefault().post(LoginSuccessEvent(uid))
        } else {
            EventBus.getDefault().post(LoginFailEvent(RuntimeException("token is empty")))
        }
        // Runs on both success and failure. With the send time at 0, the countdown gives 0 once
        // uptime exceeds one minute, so a new code can be requested immediately.
        lastSmsSentTime = 0L
    }

    companion object {
        private const val TAG: String = "LoginServiceImpl"

        internal var lastSmsSentTime: Long = 0
    }

}
