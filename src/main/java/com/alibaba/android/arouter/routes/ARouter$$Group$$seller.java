/*
 * Registers the seller center screen, the seller group's only route, with one extra, seller_id,
 * code 4. No other route in these tables declares code 4, so seller_id must be passed as that
 * kind.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$seller implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        params = new HashMap<>();
        params.put("seller_id", 4);
        atlas.put("/seller/center", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.seller.SellerCenterActivity.class, "/seller/center", "seller", params, -1, -2147483648));
    }
}
