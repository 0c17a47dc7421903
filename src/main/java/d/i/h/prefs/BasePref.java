/*
 * Stores each value as a string in a SharedPreferences file, converting with String.valueOf on
 * write and parsing on read. Writes go through putString2 with a synchronous commit. Reads go
 * through readString, which returns an empty string for absent keys, so each typed getter returns
 * its default for missing or empty values. When parsing fails, the getter logs the error and
 * returns the default.
 */
package d.i.h.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.log.LogUtils;

/**
 * des ： 保存操作基类
 */
public abstract class BasePref {
    public final SharedPreferences prefs;

    public BasePref(SharedPreferences sharePrefs) {
        prefs = sharePrefs;
    }

    public void putBoolean(String key, boolean value) {
        String saveValue = String.valueOf(value);
        this.putString2(key, saveValue);
    }

    public void putInt(String key, int value) {
        String saveValue = String.valueOf(value);
        this.putString2(key, saveValue);
    }

    public String getString(String key) {
        return this.readString(key);
    }

    public void remove2(String key) {
        // commit writes synchronously and blocks the caller until the write is done.
        this.prefs.edit().remove(key).commit();
    }

    public final int parseIntOr(String value, int defValue) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            LogUtils.INSTANCE.logError("BaseSharedPref", "lcy failed to parse value for value: " + value, e);
            return defValue;
        }
    }

    public int getInt(String key) {
        // Returns -1 when the key is absent or not an integer.
        return this.getInt(key, -1);
    }

    public void putLong(String key, long value) {
        String saveValue = String.valueOf(value);
        this.putString2(key, saveValue);
    }

    public int getInt(String key, int defaultValue) {
        String value = this.readString(key);
        // For example, a stored "42" gives 42, while "abc" logs and gives defaultValue.
        return TextUtils.isEmpty(value) ? defaultValue : this.parseIntOr(value, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = this.readString(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                // Boolean.parseBoolean does not throw: any text other than "true", ignoring case,
                // gives false rather than the default.
                return Boolean.parseBoolean(value);
            } catch (Exception e) {
                LogUtils.INSTANCE.logError("BaseSharedPref", "failed to parse boolean value for key: " + key, e);
                return defaultValue;
            }
        }
    }

    public final String readString(String key) {
        // Callers cannot tell an absent key from a stored empty string.
        return this.prefs.getString(key, "");
    }

    public long getLong(String key, long defaultValue) {
        String value = this.readString(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                LogUtils.INSTANCE.logError("BaseSharedPref", "lcy failed to parse as long", e);
                return defaultValue;
            }
        }
    }

    public final void putString2(String key, String value) {
        this.prefs.edit().putString(key, value).commit();
    }

    public boolean contains(String key) {
        // A null or empty key returns false without reading the preferences.
        return key != null && key.length() != 0 ? this.prefs.contains(key) : false;
    }
}
