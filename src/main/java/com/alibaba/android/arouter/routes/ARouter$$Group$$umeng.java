/*
 * Registers one provider, the data reporter, at /umeng/reporter; the providers table lists the
 * same class under the data reporter interface, so both the path and the interface reach it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$umeng implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/umeng/reporter", RouteMeta.build(RouteType.PROVIDER, com.cymerio.howugo.report.DataReporterServiceImpl.class, "/umeng/reporter", "umeng", null, -1, -2147483648));
    }
}
