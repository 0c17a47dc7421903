package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cymerio.auth.service.LoginServiceImpl;
import com.cymerio.howugo.report.DataReporterServiceImpl;
import com.cymerio.howugo.report.ShareReportServiceImpl;
import com.cymerio.log.LogServiceImpl;
import com.cymerio.upgrade.BuglyUpgradeServiceImpl;

import java.util.Map;

/**
 * The app's services, by the name of the interface that navigation(Class) looks up.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.cymerio.component.auth.ILoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/auth/login", "auth", null, -1, -2147483648));
        providers.put("com.cymerio.component.report.IShareReportService", RouteMeta.build(RouteType.PROVIDER, ShareReportServiceImpl.class, "/app/shareReport", "app", null, -1, -2147483648));
        providers.put("com.cymerio.component.log.ILogService", RouteMeta.build(RouteType.PROVIDER, LogServiceImpl.class, "/log/service", "log", null, -1, -2147483648));
        providers.put("com.cymerio.component.report.IDataReporterService", RouteMeta.build(RouteType.PROVIDER, DataReporterServiceImpl.class, "/umeng/reporter", "umeng", null, -1, -2147483648));
        providers.put("com.cymerio.component.upgrade.IUpgradeService", RouteMeta.build(RouteType.PROVIDER, BuglyUpgradeServiceImpl.class, "/upgrade/upgrade", "upgrade", null, -1, -2147483648));
    }
}
