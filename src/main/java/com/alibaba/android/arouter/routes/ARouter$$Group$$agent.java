/*
 * Fills the route map with the eight screens of the agent group, each keyed by its full path and
 * built into a RouteMeta from its class, path, group name, declared extras and the same last two
 * arguments, -1 and Integer.MIN_VALUE. ARouter calls loadInto the first time a path under agent is
 * needed, after finding this class under the key agent in the root table. The params map gives
 * each extra's key a type code, and routes with no extras pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$agent implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        params = new HashMap<>();
        params.put("agentId", 8);
        atlas.put("/agent/center", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.agent.AgentCenterActivity.class, "/agent/center", "agent", params, -1, -2147483648));
        atlas.put("/agent/create", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.agent.CreateAgentActivity.class, "/agent/create", "agent", null, -1, -2147483648));
        // Each route with extras gets a fresh map, so no route's declared keys depend on whether
        // build keeps the map it was given.
        params = new HashMap<>();
        params.put("agentId", 8);
        atlas.put("/agent/createLink", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.agent.CreateLinkActivity.class, "/agent/createLink", "agent", params, -1, -2147483648));
        params = new HashMap<>();
        params.put("status", 3);
        atlas.put("/agent/introduce", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.agent.AgentIntroduceActivity.class, "/agent/introduce", "agent", params, -1, -2147483648));
        params = new HashMap<>();
        params.put("agentId", 8);
        atlas.put("/agent/links", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.agent.AgentLinksActivity.class, "/agent/links", "agent", params, -1, -2147483648));
        atlas.put("/agent/modify", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.agent.ModifyAgentActivity.class, "/agent/modify", "agent", null, -1, -2147483648));
        params = new HashMap<>();
        params.put("agentId", 8);
        atlas.put("/agent/sellers", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.agent.SellerListActivity.class, "/agent/sellers", "agent", params, -1, -2147483648));
        params = new HashMap<>();
        // key_agent is the only extra in this group with code 10, while agentId carries 8 on four
        // routes and status carries 3, so a caller must pass each key as the kind its code names.
        params.put("key_agent", 10);
        atlas.put("/agent/status", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.agent.AgentStatusActivity.class, "/agent/status", "agent", params, -1, -2147483648));
    }
}
