/*
 * Application class that drives app-wide startup and shutdown. Each callback goes to two kinds of
 * AppLifecycle participants: the modules array, whose instances live as long as the app, and
 * component classes created by name through reflection. onCreate installs RxJava handlers first,
 * calls onCreate on all participants, then asks the login service to auto-login. initDelayTask
 * runs initNetwork and then onDelayCreate, and onTerminate passes termination on.
 */
package com.cymerio.howugo

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.auth.ILoginService
import com.cymerio.howugo.app.AppMainModule
import com.cymerio.imessage.IMModule
import app.base.BaseApplication
import app.main.ActivityLogCallbacks
import app.main.IoSchedulerFunction
import app.main.RxErrorHandler
import app.appinfo.isDebuggable
import app.AppLifecycle

class QianxuanApp : BaseApplication() {
    /**
     * The same two instances receive onCreate, onDelayCreate and onTerminate, so they can keep
     * state between those calls.
     */
    private val modules: Array<AppLifecycle> = arrayOf(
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
        return isDebuggable()
    }

    override fun createLifecycleCallbacks(): Application.ActivityLifecycleCallbacks {
        return ActivityLogCallbacks()
    }

    private fun initLibraries() {
        // Installed before any module's onCreate, so errors routed to RxJavaPlugins from there
        // already reach RxErrorHandler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(RxErrorHandler)
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(IoSchedulerFunction)
    }

    override fun initDelayTask() {
        // Despite its name, initNetwork only installs LeakCanary.
        initNetwork(this)
        modules.forEach {
            it.onDelayCreate(this)
        }
        // Every callback builds fresh instances, so state held by the instance created in onCreate
        // is not seen here. Classes that do not implement AppLifecycle are skipped.
        componentClassNames.forEach { className ->
            val clazz = Class.forName(className)
            if (AppLifecycle::class.java.isAssignableFrom(clazz)) {
                (clazz.newInstance() as AppLifecycle).onDelayCreate(this)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initLibraries()
        modules.forEach {
            it.onCreate(this)
        }
        // Each named class must be on the classpath and have a public no-argument constructor, or
        // Class.forName or newInstance throws here during startup.
        componentClassNames.forEach { className ->
            val clazz = Class.forName(className)
            (clazz.newInstance() as AppLifecycle).onCreate(this)
        }
        // The safe call skips auto-login when ARouter returns no login service.
        ARouter.getInstance().navigation(ILoginService::class.java)?.autoLogin()
    }

    override fun onTerminate() {
        super.onTerminate()
        modules.forEach {
            it.onTerminate()
        }
        componentClassNames.forEach { className ->
            val clazz = Class.forName(className)
            if (AppLifecycle::class.java.isAssignableFrom(clazz)) {
                (clazz.newInstance() as AppLifecycle).onTerminate()
            }
        }
    }

    fun initNetwork(app: Application) {
        // LeakCanary's analyzer runs in its own process, and that process gets no install.
        if (com.squareup.leakcanary.LeakCanary.isInAnalyzerProcess(app as Context)) return
        com.squareup.leakcanary.LeakCanary.install(app)
    }
}
