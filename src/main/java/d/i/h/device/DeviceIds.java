/*
 * Returns device identifiers using the app context from AppConfig. On Android Q and later,
 * getDeviceId and getDeviceIdBySlot return the value stored under the ANDROID_ID key in
 * Settings.System. On older releases they read TelephonyManager, per SIM slot where possible,
 * using a system property and a reflective per-slot getDeviceId on Lollipop through Nougat.
 * pickSmallerId chooses between the two slot values in a fixed way. The Safe variants fall back to
 * the ANDROID_ID lookup if the call throws.
 */
package d.i.h.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.base2.AppConfig;

/**
 * Utility class to return some of the often used ids of the android device.
 */
public final class DeviceIds {
    /**
     * @return the Android ID on Android Q and later, otherwise the telephony device id, IMEI or MEID, or ""
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.System.getString(AppConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        TelephonyManager tm = getTelephonyManager();
        String deviceId = tm.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // From Android O, if the legacy id is empty, IMEI is tried before MEID, and "" is returned
        // when all three are empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String imei = tm.getImei();
            if (!TextUtils.isEmpty(imei)) {
                return imei;
            }
            String mied = tm.getMeid();
            if (!TextUtils.isEmpty(mied)) {
                return mied;
            }
        }
        return "";
    }

    /**
     * @return  IMEI (International Mobile Equipment Identity) 电信设备的独一无二的标识码，为15位数字。
     */
    public static String getImei() {
        return getDeviceIdBySlot(true);
    }

    /**
     * @return TelephonyManager
     */
    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) AppConfig.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 安全的获取设备ID。
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIdSafe() {
        try {
            return getDeviceId();
        } catch (Exception e) {
            // Any exception from the telephony lookup, such as a SecurityException when
            // phone-state permission is missing, leads to the ANDROID_ID lookup instead.
            return Settings.System.getString(AppConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * 安全的获取IMEI，
     */
    @SuppressLint("MissingPermission")
    public static String getImeiSafe() {
        try {
            return getImei();
        } catch (Exception e) {
            return Settings.System.getString(AppConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * @param preferImei 是否优先与imei,
     * @return String
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceIdBySlot(boolean preferImei) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.System.getString(AppConfig.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            TelephonyManager tm = getTelephonyManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (preferImei) {
                    // Slots 0 and 1 are queried separately, and the two results are reduced to one
                    // value by pickSmallerId.
                    return pickSmallerId(tm.getImei(0), tm.getImei(1));
                } else {
                    return pickSmallerId(tm.getMeid(0), tm.getMeid(1));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0
                String id = getSystemProperty(preferImei ? "" : "");
                if (!TextUtils.isEmpty(id)) {
                    // A comma-separated property with exactly two values goes to pickSmallerId; a
                    // single value, or any other count, returns the first item as it is.
                    String[] idArray = id.split(",");
                    if (idArray.length == 2) {
                        return pickSmallerId(idArray[0], idArray[1]);
                    } else {
                        return idArray[0];
                    }
                }
                String deviceId0 = tm.getDeviceId();
                String deviceId1 = "";
                try {
                    // The per-slot getDeviceId(int) is called by reflection with slot 1 for IMEI
                    // and slot 2 otherwise; a reflective failure is printed and leaves deviceId1
                    // as "".
                    deviceId1 = (String) tm.getClass().getMethod("getDeviceId", int.class).invoke(tm, preferImei ? 1 : 2);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // With preferImei, ids shorter than 15 characters are blanked, so a 14-character
                // id becomes ""; otherwise only ids of exactly 14 characters are blanked. Null ids
                // pass through unchanged, and pickSmallerId treats them as empty.
                if (preferImei) {
                    deviceId0 = (deviceId0 != null && deviceId0.length() < 15) ? "" : deviceId0;
                    deviceId1 = (deviceId1 != null && deviceId1.length() < 15) ? "" : deviceId1;
                } else {
                    deviceId0 = (deviceId0 != null && deviceId0.length() == 14) ? "" : deviceId0;
                    deviceId1 = (deviceId1 != null && deviceId1.length() == 14) ? "" : deviceId1;
                }
                return pickSmallerId(deviceId0, deviceId1);
            } else {
                // Before Lollipop only the single legacy id exists; it is returned if it has at
                // least 15 characters (for IMEI) or exactly 14 (otherwise), else "".
                String deviceId = tm.getDeviceId();
                if (preferImei) {
                    if (deviceId != null && deviceId.length() >= 15) {
                        return deviceId;
                    }
                } else {
                    if (deviceId != null && deviceId.length() == 14) {
                        return deviceId;
                    }
                }
                return "";
            }
        }
    }

    /**
     * 返回两个ID中非空的那个；都不为空时返回字符串比较上较小的那个。
     */
    public static String pickSmallerId(String id0, String id1) {

        // TextUtils.isEmpty treats null and "" alike, so null ids count as missing.
        boolean isId0Empty = TextUtils.isEmpty(id0);
        boolean isId1Empty = TextUtils.isEmpty(id1);
        if (isId0Empty && isId1Empty) {
            return "";
        } else if (isId0Empty && !isId1Empty) {
            return id1;
        } else if (!isId0Empty && isId1Empty) {
            return id0;
        }

        // 都不为空，去字符串比较上较小的那个值
        if (id0.compareTo(id1) <= 0) {
            return id0;
        } else {
            return id1;
        }
    }

    public static String getSystemProperty(String key) {
        String value = "";
        try {
            // SystemProperties is reached through reflection and its static get(key, default) is
            // invoked; any exception leaves the result as "".
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) get.invoke(c, key, "");
        } catch (Exception e) {
        }
        return value;
    }

}
