// Stand-in for TUIKit (Tencent's chat UI kit, not served by any registry): the calls the app makes.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final List<IMEventListener> listeners = new ArrayList<>();
    private static Context appContext;
    private static TUIKitConfigs configs;

    /**
     * Ignores sdkAppId and starts no IM SDK, unlike TUIKit; only the context and configs are kept.
     */
    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        appContext = context;
        TUIKit.configs = configs;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}
