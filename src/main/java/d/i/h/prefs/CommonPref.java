/*
 * A process-wide BasePref over the private "CommonPref" preferences file. The first synchronized
 * getInstance call creates it from the app context, and later calls reuse it.
 */
package d.i.h.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.base2.AppConfig;

/**
 * des ： 公用数据保存
 */
public class CommonPref extends BasePref {

    public static CommonPref instance;

    public CommonPref(SharedPreferences prefs) {
        super(prefs);
    }

    public static synchronized CommonPref getInstance() {
        if (instance == null) {
            SharedPreferences prefs = AppConfig.getAppContext().getSharedPreferences("CommonPref", Context.MODE_PRIVATE);
            instance = new CommonPref(prefs);
        }
        return instance;
    }

}
