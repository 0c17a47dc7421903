/*
 * Registers the web page screen at /web/jsbridge with one declared extra, url, code 8. That is the
 * same code agentId carries in the agent group, and CreateLinkActivity reads agentId with
 * getStringExtra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        params = new HashMap<>();
        params.put("url", 8);
        atlas.put("/web/jsbridge", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.jsbridge.JsBridgeActivity.class, "/web/jsbridge", "web", params, -1, -2147483648));
    }
}
