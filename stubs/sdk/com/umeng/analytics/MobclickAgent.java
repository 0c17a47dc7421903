// Stand-in for Umeng analytics (an analytics service is not rebuilt): events go to the log only.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode {AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL}

    public static void setPageCollectionMode(PageMode mode) {
    }

    /**
     * Empty here; Umeng's own catches and reports uncaught crashes.
     */
    public static void setCatchUncaughtExceptions(boolean enable) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", "event " + eventId + " " + map);
    }
}
