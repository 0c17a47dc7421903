/*
 * Registers the gather group's one screen with four declared extras: couponName and couponId with
 * code 8, couponMoney and couponFullMoney with code 3. All four go in one map because they belong
 * to the same route, and a caller must pass each as the kind its code names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$gather implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        params = new HashMap<>();
        params.put("couponName", 8);
        params.put("couponMoney", 3);
        params.put("couponFullMoney", 3);
        params.put("couponId", 8);
        atlas.put("/gather/gatherGoods", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.gather.GatherGoodsActivity.class, "/gather/gatherGoods", "gather", params, -1, -2147483648));
    }
}
