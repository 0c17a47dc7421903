/*
 * Registers two player providers in the player group, each under its own path. Because they share
 * the group, the first navigation to either path loads both entries into the route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$player implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/player/aliplayer", RouteMeta.build(RouteType.PROVIDER, com.cymerio.player.AliPlayerService.class, "/player/aliplayer", "player", null, -1, -2147483648));
        atlas.put("/player/mediaplayer", RouteMeta.build(RouteType.PROVIDER, com.cymerio.player.MediaPlayerService.class, "/player/mediaplayer", "player", null, -1, -2147483648));
    }
}
