/*
 * Injects dependencies into an AccountViewModel by looking each one up through ARouter.
 */
package com.cymerio.howugo.ui.account;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cymerio.component.user.IUserService;

import app.account.profile.AccountViewModel;

public class AccountViewModel$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        // The serialization service is fetched and kept on this injector. The cast on the next
        // line throws ClassCastException if obj is not an AccountViewModel.
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ((AccountViewModel) obj).setUserService(ARouter.getInstance().navigation(IUserService.class));
    }
}
