/*
 * Registers the goods group: the details screen, which declares goodsId with code 3 and recData
 * with code 10, and two screens with no extras. The order preview screen lives in the ui.order
 * package but sits in goods because its path starts with /goods; the group follows the path, not
 * the package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$goods implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        HashMap<String, Integer> params;
        params = new HashMap<>();
        params.put("goodsId", 3);
        params.put("recData", 10);
        atlas.put("/goods/details", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.goods.GoodsDetailsActivity.class, "/goods/details", "goods", params, -1, -2147483648));
        atlas.put("/goods/previewOrder", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.order.PreviewOrderActivity.class, "/goods/previewOrder", "goods", null, -1, -2147483648));
        atlas.put("/goods/service", RouteMeta.build(RouteType.ACTIVITY, com.cymerio.howugo.ui.goods.CustomerServiceActivity.class, "/goods/service", "goods", null, -1, -2147483648));
    }
}
