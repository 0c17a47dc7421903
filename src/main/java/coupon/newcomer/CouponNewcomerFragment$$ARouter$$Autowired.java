/*
 * Sets a CouponNewcomerFragment's fromSource from the "from_source" int in its arguments.
 */
package coupon.newcomer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter looks this injector up by its exact class name, so it must be renamed together with the
 * fragment class.
 */
public class CouponNewcomerFragment$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        // Fetched on every inject call even though only the argument field below is set.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CouponNewcomerFragment paramsBean = (CouponNewcomerFragment) obj;
        // getInt yields 0 when "from_source" is absent; getArguments() must not be null or this
        // throws.
        paramsBean.fromSource = paramsBean.getArguments().getInt("from_source");
    }
}
