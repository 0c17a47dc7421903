// Stand-in for the Tencent IM SDK (its native engine and servers can't run here): profiles of the
// asked users, with no more than their ids.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /**
     * forceUpdate is ignored here, and no server is ever asked.
     */
    public void getUsersProfile(List<String> users, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        List<TIMUserProfile> profiles = new ArrayList<>();
        for (String user : users) {
            profiles.add(new TIMUserProfile(user));
        }
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(profiles));
    }
}
