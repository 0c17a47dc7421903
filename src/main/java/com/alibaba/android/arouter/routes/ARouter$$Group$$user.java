/*
 * Registers the user account provider at /user/account. Its class sits in a ui package, but the
 * PROVIDER type, not the package, makes ARouter treat it as a service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/user/account", RouteMeta.build(RouteType.PROVIDER, com.cymerio.howugo.ui.account.UserServiceImpl.class, "/user/account", "user", null, -1, -2147483648));
    }
}
