package com.cymerio.log

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.log.ILogService
import app.log.LogUtils
import app.log2.LogFileProvider
import f.a.k_2
import java.io.File

/**
 * The ARouter path that callers use to look up this service.
 */
@Route(path = "/log/service")
class LogServiceImpl : ILogService {

    override fun init(context: Context?) {
        LogUtils.logInfo("LogServiceImpl", "init LogServiceImpl")
    }

    /**
     * Returns an observable that yields the zipped log file, as built by LogFileProvider.
     */
    override fun getLogFile(): k_2<File> {
        return LogFileProvider.getZipLogFileObservable()
    }
}
