/*
 * Sends analytics events through an IDataReporterService that is fetched lazily from ARouter, adds
 * the user id to each event's parameters and logs what was sent.
 */
package app.statistics

import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.report.IDataReporterService
import app.log.LogUtils
import app.login.LoginManager

object StatisticsReporter {
    private var reporterService: IDataReporterService? = null
    private val eventTimes = mutableMapOf<String, Long>()

    fun getReporterService(): IDataReporterService {
        // The service is looked up on first use and cached for every later call.
        if (reporterService == null) {
            reporterService = ARouter.getInstance().navigation(IDataReporterService::class.java)
        }
        return reporterService!!
    }

    fun report(eid: String, params: Map<String, String>? = null) {
        // The caller's map is copied, so adding uid never changes it, and any uid key passed in is
        // overwritten.
        val mutableMap = params?.toMutableMap() ?: mutableMapOf()
        mutableMap["uid"] = LoginManager.getUid().toString()
        val map = mutableMap.toMap()
        getReporterService().report(eid, map)
        LogUtils.logDebug("StatisticsReporter", "report:$eid $map")
    }
}
