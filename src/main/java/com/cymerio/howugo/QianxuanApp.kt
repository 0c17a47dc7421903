package com.cymerio.howugo

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.auth.ILoginService
import com.cymerio.howugo.app.AppMainModule
import com.cymerio.imessage.IMModule
import app.base.BaseApplication
import lib.app.component.IComponentApp
import app.main.ActivityLogCallbacks
import app.main.IoSchedulerFunction
import app.main.RxErrorHandler
import app.appinfo.AppUtils

class QianxuanApp : BaseApplication() {
    /**
     * Modules receive each lifecycle callback in array order, before the reflective component
     * apps.
     */
    private val modules: Array<IComponentApp> = arrayOf(
            IMModule(),
            AppMainModule()
    )

    // Component apps that are instantiated reflectively by class name
    private val componentClassNames: Array<String> = arrayOf(
            "com.cymerio.log.LogApp",
            "com.cymerio.howugo.report.UmengReportApp",
            "com.cymerio.howugo.crash.BuglyCrashApp",
            "com.cymerio.auth.AuthApp",
            "com.cymerio.push.PushApp"
    )

    override fun isDebug(): Boolean {
        return AppUtils.isDebuggable(this)
    }

    override fun createLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
        return ActivityLogCallbacks()
    }

    private fun initLibraries() {
        // These handlers are installed before any module's onCreate, so they cover work that
        // modules start there.
        io.reactivex.plugins.RxJavaPlugins.a(RxErrorHandler)
        io.reactivex.plugins.RxJavaPlugins.a(IoSchedulerFunction)
    }

    override fun initDelayTask() {
        initNetwork(this)
        modules.forEach {
            it.onDelayCreate(this)
        }
        // Every callback builds fresh instances, so state held by the instance created in onCreate
        // is not seen here. Classes that do not implement IComponentApp are skipped.
        componentClassNames.forEach { className ->
            val clazz = Class.forName(className)
            if (IComponentApp::class.java.isAssignableFrom(clazz)) {
                (clazz.newInstance() as IComponentApp).onDelayCreate(this)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initLibraries()
        modules.forEach {
            it.onCreate(this)
        }
        componentClassNames.forEach { className ->
            val clazz = Class.forName(className)
            (clazz.newInstance() as IComponentApp).onCreate(this)
        }
        // This runs last, after every module and component app has had onCreate.
        ARouter.getInstance().navigation(ILoginService::class.java)?.autoLogin()
    }

    override fun onTerminate() {
        super.onTerminate()
        modules.forEach {
            it.onTerminate()
        }
        componentClassNames.forEach { className ->
            val clazz = Class.forName(className)
            if (IComponentApp::class.java.isAssignableFrom(clazz)) {
                (clazz.newInstance() as IComponentApp).onTerminate()
            }
        }
    }

    fun initNetwork(app: Application) {
        // The second call is skipped when this check returns true.
        if (com.squareup.leakcanary.LeakCanary.a(app as Context)) return
        com.squareup.leakcanary.LeakCanary.a(app)
    }
}
