/*
 * Mirrors the app's own login into the IM SDK. onCreate starts TUIKit and registers with EventBus,
 * onLogin picks auto-login or a fresh signed login, and onLogout ends the IM session. onTerminate
 * undoes the registration and cancels pending requests.
 */
package com.cymerio.imessage

import android.app.Application
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import io.reactivex.disposables.CompositeDisposable
import app.AppLifecycle
import app.login.LoginManager
import app.login.event.LoginSuccessEvent
import app.login.event.LogoutEvent
import app.im.AutoLoginCallback
import app.im.IMListener
import app.im.LoginConsumer
import app.im.LoginErrorConsumer
import app.im.LoginLogConsumer
import app.im.LogoutCallback
import app.im.ProfileLoadCallback
import lib.app.im.config.IMConfigBuilder
import app.im.event.IMEventConstants
import app.im.sign.SignRepository
import app.im.state.IMState
import app.log.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class IMModule : AppLifecycle {

    /**
     * Holds every signature request started by loginIM, so onTerminate can cancel them all at
     * once.
     */
    @JvmField
    val disposables = CompositeDisposable()

    private fun autoLoginIM(uid: String) {
        TIMManager.getInstance().autoLogin(uid, AutoLoginCallback(this, uid))
    }

    fun loadProfile() {
        TIMFriendshipManager.getInstance().getUsersProfile(
            listOf(LoginManager.uid.toString()),
            true,
            ProfileLoadCallback()
        )
    }

    /**
     * A user signature is fetched first. LoginConsumer sees each emitted value before the log
     * consumer, and failures go to LoginErrorConsumer.
     */
    fun loginIM(uid: String) {
        val disposable = SignRepository.fetchUserSig()
            .doOnNext(LoginConsumer(this, uid))
            .subscribe(LoginLogConsumer, LoginErrorConsumer)
        disposables.add(disposable)
    }

    /**
     * The SDK session ends and IMState is cleared before the event is posted, so listeners already
     * see the logged-out state. The app login is ended last, and only if it is still active.
     */
    fun logout() {
        TIMManager.getInstance().logout(LogoutCallback())
        IMState.onLogout()
        EventBus.getDefault().post(IMEventConstants())
        if (LoginManager.isLoggedIn()) {
            LoginManager.logout()
        }
    }

    override fun onCreate(context: Application) {
        LogUtils.instance.logInfo("IMModule", "onCreate im module")
        val sdkAppId = 0 // placeholder: SDK app id of the IM service
        TUIKit.init(context, sdkAppId, IMConfigBuilder().build())
        val eventBus = EventBus.getDefault()
        // Registration is what routes LoginSuccessEvent and LogoutEvent to onLogin and onLogout.
        eventBus.register(this)
        TUIKit.addIMEventListener(IMListener(this))
    }

    override fun onDelayCreate(context: Application) {

    }

    override fun onTerminate() {
        EventBus.getDefault().unregister(this)
        disposables.dispose()
    }

    @Subscribe
    fun onLogin(event: LoginSuccessEvent) {
        LogUtils.instance.logInfo(
            "IMModule",
            "im login start:${event.uid} ${event.autoLogin}"
        )
        // When autoLogin is true, the SDK's stored session for the uid is reused. When it is
        // false, loginIM fetches a new signature.
        if (event.autoLogin) {
            autoLoginIM(event.uid.toString())
        } else {
            loginIM(event.uid.toString())
        }
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        LogUtils.instance.logInfo("IMModule", "im logout")
        // Nothing is torn down unless IMState still reports an IM session.
        if (IMState.isLoggedIn()) {
            logout()
        }
    }


}
