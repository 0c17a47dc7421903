/*
 * Registers the app group: the main screen, which declares a key_tab extra with code 3, and a
 * provider at /app/shareReport. The same provider is also listed by interface name in the app
 * providers table, so it can be reached by path or by interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        params = new HashMap<>();
        params.put("key_tab", 3);
        atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.MainActivity.class, "/app/main", "app", params, -1, -2147483648));
        atlas.put("/app/shareReport", RouteMeta.build(RouteType.PROVIDER, com.cymerio.howugo.report.ShareReportServiceImpl.class, "/app/shareReport", "app", null, -1, -2147483648));
    }
}
