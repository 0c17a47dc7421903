/*
 * Registers the system notice screen at /system/notice as the system group's only route, with no
 * extras; the group name given to build matches the root key, as every table here keeps them
 * equal.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$system implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/system/notice", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.notice.SystemNoticeActivity.class, "/system/notice", "system", null, -1, -2147483648));
    }
}
