/*
 * Registers the newcomer group: a provider at /newcomer/coupon and a dialog fragment route. The
 * providers table lists the same provider under the coupon service interface, so a lookup by that
 * interface reaches this class even though its group is newcomer, not coupon.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$newcomer implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/newcomer/coupon", RouteMeta.build(RouteType.PROVIDER, com.cymerio.coupon.service.NewcomerServiceImpl.class, "/newcomer/coupon", "newcomer", null, -1, -2147483648));
        atlas.put("/newcomer/couponDialog", RouteMeta.build(RouteType.FRAGMENT, app.coupon.dialog.NewcomerCouponDialog2.class, "/newcomer/couponDialog", "newcomer", null, -1, -2147483648));
    }
}
