/*
 * Configures the Umeng analytics SDK when the application is created, using the official channel
 * and a phone device type; SDK logging is enabled only in debug builds.
 */
package com.cymerio.howugo.report

import android.app.Application
import app.AppLifecycle
import app.base2.AppConfig
import app.log.LogUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class UmengReportApp : AppLifecycle {
    override fun onCreate(context: Application) {
        UMConfigure.init(context.applicationContext, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
        UMConfigure.setLogEnabled(AppConfig.debug)
        // Page views are collected automatically rather than through manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // With this off, Umeng does not record uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(false)
        LogUtils.logInfo("UmengReportApp", "onCreate umeng statistics")
    }

    override fun onDelayCreate(context: Application) {

    }

    override fun onTerminate() {

    }

}
