// Stand-in for the Tencent IM SDK (a messaging sign-in service with a native engine; neither runs
// here). Sign-in is plain: a login with a user sig signs that user in, an auto login works only for
// the user signed in last, and logout signs out. Callbacks arrive on the main thread, as the SDK's do.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String loginUser = "";
    private String lastUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Any non-empty user sig signs in here, with none of the server check the SDK makes.
     */
    public void login(String userId, String userSig, TIMCallBack callBack) {
        if (userSig == null || userSig.isEmpty()) {
            main.post(() -> callBack.onError(70001, "userSig is empty"));
            return;
        }
        loginUser = userId;
        lastUser = userId;
        main.post(callBack::onSuccess);
    }

    public void autoLogin(String userId, TIMCallBack callBack) {
        if (!userId.equals(lastUser)) {
            main.post(() -> callBack.onError(6026, "no saved login of " + userId));
            return;
        }
        loginUser = userId;
        main.post(callBack::onSuccess);
    }

    public void logout(TIMCallBack callBack) {
        loginUser = "";
        main.post(callBack::onSuccess);
    }

    public String getLoginUser() {
        return loginUser;
    }
}
