// Stand-in for Umeng's common SDK (its jar does not pass the JVM's verifier): the device ids the app reads.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Android hides the MAC address from apps: this is the value it gives them. */
    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }
}
