/*
 * Registers the auth group's only route, a provider at /auth/login; the providers table points the
 * login service interface at the same class and path, so both lookups reach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$auth implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/auth/login", RouteMeta.build(RouteType.PROVIDER, com.cymerio.auth.service.LoginServiceImpl.class, "/auth/login", "auth", null, -1, -2147483648));
    }
}
