/*
 * Registers the settings screen at /settings/settings, the only route of its group, with no
 * declared extras; the group key settings comes from the first path segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$settings implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/settings/settings", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.settings.SettingsActivity.class, "/settings/settings", "settings", null, -1, -2147483648));
    }
}
