// Stand-in for Umeng's common SDK (its jar does not pass the JVM's verifier, and its analytics
// service is not rebuilt): the settings the app makes at start are kept, nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean initialized;
    private static boolean logEnabled;

    /**
     * Ignores every argument and only marks init done; Umeng's own starts its session with appKey.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
