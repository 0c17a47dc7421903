/*
 * Registers the seeding group's six routes: five screens and a provider at /seeding/service, which
 * the providers table also lists under the seeding service interface. Only the picture preview and
 * search screens declare extras, and each gets its own params map built right before its route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$seeding implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        atlas.put("/seeding/articles", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.seeding.ui.SeedingArticlesActivity.class, "/seeding/articles", "seeding", null, -1, -2147483648));
        atlas.put("/seeding/create", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.seeding.ui.CreateSeedingActivity.class, "/seeding/create", "seeding", null, -1, -2147483648));
        // The preview screen declares list with code 9, position with code 3 and editable with
        // code 0, three different kinds, so each must be passed as the kind its code names.
        params = new HashMap<>();
        params.put("list", 9);
        params.put("position", 3);
        params.put("editable", 0);
        atlas.put("/seeding/pictures", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.seeding.ui.PicturePreviewActivity.class, "/seeding/pictures", "seeding", params, -1, -2147483648));
        // A new map: the search screen shares list and its code 9 with the preview screen but
        // takes max in place of position and editable, which a reused map would still hold.
        params = new HashMap<>();
        params.put("list", 9);
        params.put("max", 3);
        atlas.put("/seeding/search", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.seeding.ui.SearchActivity.class, "/seeding/search", "seeding", params, -1, -2147483648));
        atlas.put("/seeding/service", RouteMeta.build(RouteType.PROVIDER, com.cymerio.seeding.ui.service.SeedingServiceImpl.class, "/seeding/service", "seeding", null, -1, -2147483648));
        atlas.put("/seeding/topic", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.seeding.ui.TopicListActivity.class, "/seeding/topic", "seeding", null, -1, -2147483648));
    }
}
