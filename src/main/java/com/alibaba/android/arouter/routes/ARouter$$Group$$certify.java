/*
 * Registers the two screens of the certify group, action and status, and neither declares extras,
 * so both param maps are null. A path under /certify/ that is neither of these finds no entry once
 * this group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$certify implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/certify/action", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.certify.ui.CertifyActionActivity.class, "/certify/action", "certify", null, -1, -2147483648));
        atlas.put("/certify/status", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.certify.ui.CertifyStatusActivity.class, "/certify/status", "certify", null, -1, -2147483648));
    }
}
