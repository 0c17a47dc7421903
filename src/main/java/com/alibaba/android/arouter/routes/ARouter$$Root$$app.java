/*
 * Maps each group name to the class that loads its routes. ARouter reads this map at start-up and
 * loads a group's class only when a path in that group is first navigated to. A path like
 * /goods/details is sent to the goods key, so each key must equal the group string passed to
 * RouteMeta.build in that group's class, or the route is not found after loading.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app's route groups, by the first segment of their paths (what arouter-compiler writes).
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Keys must be unique; a second put under the same key would replace the first class, and
        // only the later group would ever load.
        routes.put("about", ARouter$$Group$$about.class);
        routes.put("account", ARouter$$Group$$account.class);
        routes.put("address", ARouter$$Group$$address.class);
        routes.put("agent", ARouter$$Group$$agent.class);
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("auth", ARouter$$Group$$auth.class);
        routes.put("brand", ARouter$$Group$$brand.class);
        routes.put("certify", ARouter$$Group$$certify.class);
        routes.put("chat", ARouter$$Group$$chat.class);
        routes.put("coupon", ARouter$$Group$$coupon.class);
        routes.put("favorite", ARouter$$Group$$favorite.class);
        routes.put("gather", ARouter$$Group$$gather.class);
        routes.put("goods", ARouter$$Group$$goods.class);
        routes.put("income", ARouter$$Group$$income.class);
        // invite and invitee are separate keys, each with its own class, although some of their
        // screens share a package.
        routes.put("invite", ARouter$$Group$$invite.class);
        routes.put("invitee", ARouter$$Group$$invitee.class);
        routes.put("log", ARouter$$Group$$log.class);
        routes.put("login", ARouter$$Group$$login.class);
        routes.put("newcomer", ARouter$$Group$$newcomer.class);
        routes.put("order", ARouter$$Group$$order.class);
        routes.put("player", ARouter$$Group$$player.class);
        routes.put("search", ARouter$$Group$$search.class);
        routes.put("seeding", ARouter$$Group$$seeding.class);
        routes.put("seller", ARouter$$Group$$seller.class);
        routes.put("settings", ARouter$$Group$$settings.class);
        routes.put("shopping", ARouter$$Group$$shopping.class);
        routes.put("system", ARouter$$Group$$system.class);
        routes.put("umeng", ARouter$$Group$$umeng.class);
        routes.put("upgrade", ARouter$$Group$$upgrade.class);
        routes.put("user", ARouter$$Group$$user.class);
        routes.put("web", ARouter$$Group$$web.class);
    }
}
