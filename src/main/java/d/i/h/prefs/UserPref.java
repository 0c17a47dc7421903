/*
 * A per-user BasePref whose preferences file is named after the user id. getInstance caches one
 * instance and replaces it when asked for a different id, so alternating between ids rebuilds it
 * on each call.
 */
package d.i.h.prefs;

import android.content.SharedPreferences;

import app.base2.AppConfig;

//<c>用户数据保存</c>
public class UserPref extends BasePref {

    public static UserPref instance;

    public final long userId;

    public UserPref(SharedPreferences prefs, long userId) {
        super(prefs);
        this.userId = userId;
    }

    public static synchronized UserPref getInstance(long userId) {
        if (instance == null || instance.userId != userId) {
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences prefs = AppConfig.getAppContext().getSharedPreferences(String.valueOf(userId), 0);
            instance = new UserPref(prefs, userId);
        }
        return instance;
    }
}
