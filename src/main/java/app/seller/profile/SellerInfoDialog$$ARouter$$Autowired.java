/*
 * Fills a SellerInfoDialog's mUserInfo from the Parcelable stored under "user_info" in its
 * arguments. inject looks up ARouter's SerializationService on every call, then casts obj, which
 * throws ClassCastException for any other type.
 */
package app.seller.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo;

public class SellerInfoDialog$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SellerInfoDialog paramsBean = (SellerInfoDialog) obj;
        // Leaves mUserInfo null if "user_info" is missing; throws if the dialog was shown without
        // arguments.
        paramsBean.mUserInfo = (SellerBaseInfo) paramsBean.getArguments().getParcelable("user_info");
    }
}
