package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$seller implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/seller/center", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.seller.SellerCenterActivity.class, "/seller/center", "seller", null, -1, -2147483648));
    }
}
