/*
 * Registers the chat group's only screen at /chat/personal with no declared extras; the group name
 * passed to build matches the root table's key chat, which is what loads this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/chat/personal", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.imessage.chat.ChatActivity.class, "/chat/personal", "chat", null, -1, -2147483648));
    }
}
