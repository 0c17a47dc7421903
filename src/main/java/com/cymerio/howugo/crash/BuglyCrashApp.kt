/*
 * Starts the Bugly crash reporter when the application is created, passing AppConfig's debug flag;
 * the delayed-create and terminate hooks do nothing.
 */
package com.cymerio.howugo.crash

import android.app.Application
import app.AppLifecycle
import app.base2.AppConfig
import app.log.LogUtils
import com.tencent.bugly.Bugly

class BuglyCrashApp : AppLifecycle {
    override fun onCreate(context: Application) {
        LogUtils.logInfo("BuglyCrashApp", "onCreate crash module")
        Bugly.init(context, "YOUR_BUGLY_APP_ID", AppConfig.debug)
    }

    override fun onDelayCreate(context: Application) {

    }

    override fun onTerminate() {

    }

}
