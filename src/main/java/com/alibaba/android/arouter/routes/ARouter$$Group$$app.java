package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cymerio.howugo.report.ShareReportServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/shareReport", RouteMeta.build(RouteType.PROVIDER, ShareReportServiceImpl.class, "/app/shareReport", "app", null, -1, -2147483648));
    }
}
