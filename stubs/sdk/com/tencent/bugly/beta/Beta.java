// Stand-in for Bugly Beta, the upgrade module of the served crashreport_upgrade AAR, compiled over
// the AAR's own Beta class. The served Beta starts only inside the app's own Android process, which
// it finds by /proc/<pid>/cmdline (here the JVM's), and takes its upgrade strategies from Bugly's
// servers (not rebuilt): this one registers as the same Bugly module and answers an upgrade check
// as Beta does when no newer version is published, with its own "latest version" text.
package com.tencent.bugly.beta;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.bugly.BuglyStrategy;

public class Beta extends com.tencent.bugly.a {
    public static Beta instance = new Beta();
    public static String strToastYourAreTheLatestVersion;
    private static Context appContext;

    public static Beta getInstance() {
        instance.id = 1002;
        instance.version = "1.6.1";
        instance.versionKey = "G10";
        return instance;
    }

    @Override
    public synchronized void init(Context context, boolean isFirst, BuglyStrategy strategy) {
        appContext = context.getApplicationContext();
        strToastYourAreTheLatestVersion = context.getString(R.string.strToastYourAreTheLatestVersion);
    }

    @Override
    public String[] getTables() {
        return new String[]{"dl_1002", "ge_1002", "st_1002"};
    }

    /** A check the user asked for (isManual) and that is not silent tells its answer. */
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        if (appContext == null || !isManual || isSilence) return;
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(appContext, strToastYourAreTheLatestVersion, Toast.LENGTH_SHORT).show());
    }
}
