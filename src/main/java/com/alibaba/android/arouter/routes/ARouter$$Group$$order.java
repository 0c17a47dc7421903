/*
 * Registers the order group's two screens. The buyer orders screen declares type with code 3, and
 * the details screen declares orderId and outTradeNo, both with code 8.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        params = new HashMap<>();
        params.put("type", 3);
        atlas.put("/order/buyerOrders", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.order.BuyerOrdersActivity.class, "/order/buyerOrders", "order", params, -1, -2147483648));
        // A new map here keeps type out of the details route's declared extras.
        params = new HashMap<>();
        params.put("orderId", 8);
        params.put("outTradeNo", 8);
        atlas.put("/order/details", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.order.OrderDetailsActivity.class, "/order/details", "order", params, -1, -2147483648));
    }
}
