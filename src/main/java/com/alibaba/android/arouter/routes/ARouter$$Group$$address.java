/*
 * Registers the address group's two routes: an activity route for the address list and a provider
 * route for AddressServiceImpl, both under the address group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$address implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/address/list", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.address.ui.list.AddressListActivity.class, "/address/list", "address", null, -1, -2147483648));
        // A PROVIDER route names a service implementation rather than a screen; it is obtained
        // through ARouter navigation instead of being started.
        atlas.put("/address/service", RouteMeta.build(RouteType.PROVIDER, com.cymerio.address.service.AddressServiceImpl.class, "/address/service", "address", null, -1, -2147483648));
    }
}
