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
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("auth", ARouter$$Group$$auth.class);
        routes.put("chat", ARouter$$Group$$chat.class);
        routes.put("log", ARouter$$Group$$log.class);
        routes.put("login", ARouter$$Group$$login.class);
        routes.put("umeng", ARouter$$Group$$umeng.class);
        routes.put("upgrade", ARouter$$Group$$upgrade.class);
        routes.put("web", ARouter$$Group$$web.class);
    }
}
