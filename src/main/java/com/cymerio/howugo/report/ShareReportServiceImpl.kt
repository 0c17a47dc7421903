/*
 * ARouter service exposed at /app/shareReport that hands each share report to a ShareReporter,
 * which is created in init.
 */
package com.cymerio.howugo.report

import android.content.Context
import app.log.LogUtils
import app.share.report.ShareReporter
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.report.IShareReportService

@Route(path = "/app/shareReport")
class ShareReportServiceImpl : IShareReportService {

    /**
     * Stays null until init runs, so the safe call silently drops any reportShare made before
     * that.
     */
    private var shareReporter: ShareReporter? = null

    override fun reportShare(action: String, type: Int, shareActionId: String) {
        shareReporter?.reportShare(action, type, shareActionId)
    }

    override fun init(context: Context?) {
        shareReporter = ShareReporter()
        LogUtils.logInfo("ShareReportServiceImpl", "init ShareReportServiceImpl", "")
    }

}
