/*
 * Encodes values under a key for storage and decodes them on lookup, through two pairs of methods.
 * The Context-based pair goes through com.alipay.sdk.m.b0.e with a file name. The path-based pair
 * parses the text that com.alipay.sdk.m.b0.b returns for a path as JSON. Values are encoded with
 * com.alipay.sdk.m.y.c.a and decoded with com.alipay.sdk.m.y.c.b, both using the key from c.a().
 * Every method swallows exceptions, so a failure shows only as a null result or no effect; the two
 * path-based methods share the class lock, and the Context-based pair takes none.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import com.alipay.sdk.m.b0.e;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads and writes string values kept either in a named store reached through the Context or in a
 * JSON object read from a path, passing every value through com.alipay.sdk.m.y.c with the key from its a().
 */
public class a_2 {
    /**
     * Returns the decoded value, or null in these cases: the context is null, either name fails
     * the com.alipay.sdk.m.z.a.a check, the stored text also fails that check, or any step throws.
     */
    public static String a(Context context, String fileName, String key) {
        String value = null;
        if (!(context == null || com.alipay.sdk.m.z.a.a(fileName) || com.alipay.sdk.m.z.a.a(key))) {
            try {
                String stored = e.a(context, fileName, key, "");
                if (com.alipay.sdk.m.z.a.a(stored)) {
                    value = null;
                } else {
                    // Counterpart of the encoding done by the four-argument method at the end of
                    // the class, using the same key from c.a().
                    value = com.alipay.sdk.m.y.c.b(com.alipay.sdk.m.y.c.a(), stored);
                }
            } catch (Throwable e) {
            }
        }
        return value;
    }

    /**
     * Both the synchronized modifier and the block lock a_2.class. The block re-enters the monitor
     * already held, so this method and the two-argument lookup never run at the same time.
     */
    public static synchronized void a(String filePath, String key, String value) {
        synchronized (a_2.class) {
            if (!com.alipay.sdk.m.z.a.a(filePath)) {
                if (!com.alipay.sdk.m.z.a.a(key)) {
                    try {
                        String readString = com.alipay.sdk.m.b0.b.a(filePath);
                        JSONObject jsonObject = new JSONObject();
                        // Only text that passes com.alipay.sdk.m.z.a.b is parsed. Text that fails
                        // to parse falls back to an empty object, so the put below still runs.
                        if (com.alipay.sdk.m.z.a.b(readString)) {
                            try {
                                jsonObject = new JSONObject(readString);
                            } catch (Exception e) {
                                jsonObject = new JSONObject();
                            }
                        }
                        jsonObject.put(key, com.alipay.sdk.m.y.c.a(com.alipay.sdk.m.y.c.a(), value));
                        jsonObject.toString();
                        try {
                            // Clears any JVM system property named by the path; errors here are
                            // ignored so the file step below is still tried.
                            System.clearProperty(filePath);
                        } catch (Throwable e) {
                        }
                        // The com.alipay.sdk.m.b0.c.a() check runs twice, once before building the
                        // path and again right before touching external storage.
                        if (com.alipay.sdk.m.b0.c.a()) {
                            String relativePath = ".SystemConfig" + File.separator + filePath;
                            try {
                                if (com.alipay.sdk.m.b0.c.a()) {
                                    // The target is .SystemConfig/<filePath> under the external
                                    // storage root, deleted only if it exists as a regular file;
                                    // for example, path "x" gives <root>/.SystemConfig/x.
                                    File file = new File(Environment.getExternalStorageDirectory(), relativePath);
                                    if (file.exists() && file.isFile()) {
                                        file.delete();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    public static synchronized String a(String name, String key) {
        String result = null;
        synchronized (a_2.class) {
            if (!com.alipay.sdk.m.z.a.a(name)) {
                if (!com.alipay.sdk.m.z.a.a(key)) {
                    try {
                        String stored = com.alipay.sdk.m.b0.b.a(name);
                        if (com.alipay.sdk.m.z.a.a(stored)) {
                            result = null;
                        } else {
                            // getString throws when the key is absent, and the catch turns that
                            // into null.
                            result = new JSONObject(stored).getString(key);
                            if (com.alipay.sdk.m.z.a.a(result)) {
                                result = null;
                            } else {
                                result = com.alipay.sdk.m.y.c.b(com.alipay.sdk.m.y.c.a(), result);
                            }
                        }
                    } catch (Throwable e) {
                        result = null;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Does nothing when either name fails the check or the context is null. Otherwise the encoded
     * value is handed to e.a as a one-entry map under key.
     */
    public static void a(Context context, String fileName, String key, String value) {
        if (!(com.alipay.sdk.m.z.a.a(fileName) || com.alipay.sdk.m.z.a.a(key) || context == null)) {
            try {
                value = com.alipay.sdk.m.y.c.a(com.alipay.sdk.m.y.c.a(), value);
                Map hashMap = new HashMap();
                hashMap.put(key, value);
                e.a(context, fileName, hashMap);
            } catch (Throwable e) {
            }
        }
    }
}
