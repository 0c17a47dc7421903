/*
 * Exposes the log module through ARouter at /log/service. init only writes a log line, and
 * getLogFile returns LogFileProvider's Observable of the zipped log file.
 */
package com.cymerio.log

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.log.ILogService
import app.log.LogUtils
import app.log2.LogFileProvider
import io.reactivex.Observable
import java.io.File

@Route(path = "/log/service")
class LogServiceImpl : ILogService {

    override fun init(context: Context?) {
        LogUtils.logInfo("LogServiceImpl", "init LogServiceImpl")
    }

    override fun getLogFile(): Observable<File> {
        return LogFileProvider.getZipLogFileObservable()
    }
}
