/*
 * Hooked into the app lifecycle. onCreate registers the device and subscribes to the default
 * EventBus, and onTerminate unsubscribes. Between the two, login and logout events add and remove
 * an alias of type "uid" holding the user's id.
 */
package com.cymerio.push

import android.app.Application
import app.AppLifecycle
import app.log.LogUtils
import app.login.event.LoginSuccessEvent
import app.login.event.LogoutEvent
import app.push.AddAliasCallback
import app.push.PushRegisterCallback
import app.push.RemoveAliasCallback
import com.umeng.message.PushAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Push: registers the device with Umeng push at start, and ties the pushes to the signed-in user by
 * an alias of their uid, added at login and removed at logout.
 */
class PushApp : AppLifecycle {
    private lateinit var pushAgent: PushAgent

    override fun onCreate(application: Application) {
        LogUtils.logInfo(TAG, "onCreate push module")
        // pushAgent is set before the EventBus registration, so a login event never reaches
        // onLogin while the field is unset.
        pushAgent = PushAgent.getInstance(application)
        pushAgent.register(PushRegisterCallback())
        EventBus.getDefault().register(this)
    }

    override fun onDelayCreate(application: Application) {
    }

    override fun onTerminate() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onLogin(event: LoginSuccessEvent) {
        // The uid is passed as text; for example, 10001 gives the alias "10001".
        pushAgent.addAlias(event.uid.toString(), ALIAS_TYPE, AddAliasCallback)
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        pushAgent.deleteAlias(event.uid.toString(), ALIAS_TYPE, RemoveAliasCallback)
    }

    companion object {
        private const val TAG = "PushApp"
        private const val ALIAS_TYPE = "uid"
    }
}
