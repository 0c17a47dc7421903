/*
 * Registers the account group's route, mapping /account/info to AccountActivity as an activity
 * route for ARouter to look up by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key repeats the path, and the group name is its first segment.
        atlas.put("/account/info", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.account.AccountActivity.class, "/account/info", "account", null, -1, -2147483648));
    }
}
