/*
 * Hooks into the application lifecycle to register three JavaScript bridge modules with the shared
 * ModuleRegistry and then set up ARouter routing. onCreate first stores the application's base
 * context, then registers the bridge modules, then initialises ARouter. In debug builds, ARouter's
 * debug mode and logging are switched on before init. The time spent on routing setup is logged in
 * milliseconds.
 */
package com.cymerio.howugo.app

import android.app.Application
import android.content.Context
import app.AppLifecycle
import app.base2.AppConfig
import app.jsbridge.ModuleRegistry
import app.log.LogUtils
import app.common.share.dialog.ShareActionJs
import app.common.share.dialog.ShareDialogJs
import app.share.dialog.RefreshCouponJs
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.RouteTables

class AppMainModule : AppLifecycle {

    companion object {
        const val TAG = "AppMainModule"
    }

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    private fun initARouter(application: Application) {
        val start = System.currentTimeMillis()
        if (AppConfig.debug) {
            ARouter.openDebug()
            ARouter.openLog()
        }
        // Init ARouter only after openDebug and openLog, since those settings must be in place
        // before init to take effect; the route tables are handed over first.
        RouteTables.register()
        ARouter.init(application)
        // Logs the elapsed routing setup time; a start of 1000 and an end of 1045 logs 45.
        LogUtils.logDebug(TAG, "initARouter %d", System.currentTimeMillis() - start)
    }

    private fun initAppSubModule() {
        ModuleRegistry.registry.register(ShareDialogJs())
        ModuleRegistry.registry.register(ShareActionJs())
        ModuleRegistry.registry.register(RefreshCouponJs())
    }

    override fun onCreate(context: Application) {
        this.context = context.baseContext
        initAppSubModule()
        initARouter(context)
    }

    override fun onDelayCreate(context: Application) {
        reportStartUp()
    }

    private fun reportStartUp() {
    }

    override fun onTerminate() {

    }

}
