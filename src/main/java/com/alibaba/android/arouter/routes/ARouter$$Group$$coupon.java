/*
 * Registers the coupon group: four fragment routes, two of them dialogs, and one activity. For
 * FRAGMENT routes ARouter builds an instance of the class rather than starting it, so the caller
 * receives the fragment object. The params variable stays unassigned until the newcomer route, the
 * only one here with a declared extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$coupon implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        atlas.put("/coupon/firstOrderGift", RouteMeta.build(RouteType.FRAGMENT, app.coupon.ui.FirstOrderGiftFragment.class, "/coupon/firstOrderGift", "coupon", null, -1, -2147483648));
        atlas.put("/coupon/listDialog", RouteMeta.build(RouteType.FRAGMENT, app.coupon.dialog.CouponListDialog.class, "/coupon/listDialog", "coupon", null, -1, -2147483648));
        atlas.put("/coupon/myCoupon", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.coupon.ui.MyCouponActivity.class, "/coupon/myCoupon", "coupon", null, -1, -2147483648));
        // from_source, code 3, is the only extra declared in this group; the other fragment and
        // dialog routes pass null.
        params = new HashMap<>();
        params.put("from_source", 3);
        atlas.put("/coupon/newcomerArea", RouteMeta.build(RouteType.FRAGMENT, coupon.newcomer.CouponNewcomerFragment.class, "/coupon/newcomerArea", "coupon", params, -1, -2147483648));
        atlas.put("/coupon/select", RouteMeta.build(RouteType.FRAGMENT, app.coupon.dialog.CouponSelectDialog.class, "/coupon/select", "coupon", null, -1, -2147483648));
    }
}
