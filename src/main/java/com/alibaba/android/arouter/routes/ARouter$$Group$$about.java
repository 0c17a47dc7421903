/*
 * Registers the about group's single route: the path /about/about maps to AboutActivity as an
 * activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$about implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key repeats the path, and the group name is its first segment.
        atlas.put("/about/about", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.about.AboutActivity.class, "/about/about", "about", null, -1, -2147483648));
    }
}
