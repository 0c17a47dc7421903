/*
 * Turns a storage permission result into an Observable of the log file from the routed
 * ILogService. Its output type matches the input of LogUploadMapper.
 */
package app.settings.click

import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.log.ILogService
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import java.io.IOException

object LogFileMapper : Function<Boolean, Observable<File>> {

    @Throws(IOException::class)
    override fun apply(isAllow: Boolean): Observable<File> {
        // A denied permission throws here, before any service lookup.
        if (!isAllow) throw RuntimeException("请先授权")
        val logService = ARouter.getInstance().navigation(ILogService::class.java)
        // This throws when the service lookup yields null or getLogFile yields null.
        return logService?.getLogFile() ?: throw RuntimeException("为实现日志服务组件")
    }
}
