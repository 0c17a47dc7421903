/*
 * Registers the invitee list, the only route of the invitee group. The keys invite and invitee are
 * distinct in the root table, so each group's class loads on its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$invitee implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/invitee/list", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.invitee.InviteeListActivity.class, "/invitee/list", "invitee", null, -1, -2147483648));
    }
}
