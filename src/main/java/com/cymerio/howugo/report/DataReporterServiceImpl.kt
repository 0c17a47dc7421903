/*
 * ARouter service exposed at /umeng/reporter that forwards analytics events to Umeng. report
 * passes the event id and string map straight to MobclickAgent, using the application context from
 * AppConfig, while init only logs.
 */
package com.cymerio.howugo.report

import android.content.Context
import app.base2.AppConfig
import app.log.LogUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.cymerio.component.report.IDataReporterService
import com.umeng.analytics.MobclickAgent

@Route(path = "/umeng/reporter")
class DataReporterServiceImpl : IDataReporterService {


    override fun report(eid: String, map: Map<String, String>) {

        MobclickAgent.onEventObject(AppConfig.appContext, eid, map)
    }

    override fun init(context: Context?) {
        LogUtils.logInfo("DataReporterServiceImpl", "init")
    }
}
