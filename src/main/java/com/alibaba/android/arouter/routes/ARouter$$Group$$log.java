/*
 * Registers the log provider at /log/service; the providers table lists the same class under the
 * log service interface name, so it is reachable by path and by interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$log implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/log/service", RouteMeta.build(RouteType.PROVIDER, com.cymerio.log.LogServiceImpl.class, "/log/service", "log", null, -1, -2147483648));
    }
}
