/*
 * Sets up Xlog file logging when the app lifecycle creates this module. Native libraries load
 * first, then an appender opens with a cache directory under the app's files dir and a log
 * directory on external storage, and Log is pointed at Xlog before the first message. Debug builds
 * log synchronously at debug level with console output. Release builds log asynchronously at info
 * level with a file size cap. onTerminate closes the appender.
 */
package com.cymerio.log

import android.app.Application
import android.os.Environment
import androidx.annotation.Keep
import app.AppLifecycle
import app.base2.AppConfig
import app.log.LogUtils
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog

/**
 * Description： 配置 LogApp 的属性
 */
@Keep
open class LogApp : AppLifecycle {

    override fun onCreate(context: Application) {
        //前后顺序要一样
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");

        var logPath = context.filesDir.absolutePath + "/log";
        // 腾讯 Log初始化
        if (AppConfig.debug) {
            Xlog.appenderOpen(
                Xlog.LEVEL_DEBUG, Xlog.AppednerModeSync, logPath,
                getLogDir(), "qianxuan-debug", 10, ""
            )
            Xlog.setConsoleLogOpen(true);
        } else {
            Xlog.appenderOpen(
                Xlog.LEVEL_INFO, Xlog.AppednerModeAsync, logPath,
                getLogDir(), "qianxuan", 2, ""
            );
            // 500 MiB.
            Xlog.setMaxFileSize(500L * 1024L * 1024L);
            Xlog.setConsoleLogOpen(false);
        }

        Log.setLogImp(Xlog());
        LogUtils.logInfo("LogApp", "onCreate log module");
    }


    override fun onTerminate() {
        Log.appenderClose()
    }

    override fun onDelayCreate(context: Application) {
    }


    companion object {
        //日志存储的路径
        fun getLogDir() = Environment.getExternalStorageDirectory().absolutePath + "/howugo/log";

    }
}
