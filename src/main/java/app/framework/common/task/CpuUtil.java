/*
 * Counts CPU cores once per process and caches the result in static fields. It first reads
 * "CpuCoreCount" from CommonPref, and if that is missing it counts the entries under
 * /sys/devices/system/cpu/ that CpuDirFilter accepts.
 */
package app.framework.common.task;

import android.util.Log;

import d.i.h.prefs.CommonPref;

import java.io.File;

public class CpuUtil {

    public static int cpuCoreCount = 1;

    public static boolean cached = false;

    public static int getCpuCoreCount() {
        if (cached)
            return cpuCoreCount;
        // 先从缓存中读取
        cpuCoreCount = CommonPref.getInstance().getInt("CpuCoreCount", -1);
        if (cpuCoreCount > 0) {
            cached = true;
            return cpuCoreCount;
        }
        try {
            // 统计CPU核数
            File dir = new File("/sys/devices/system/cpu/");
            File[] cpuFiles = dir.listFiles(new CpuDirFilter());
            // An empty listing stores 0, which fails the > 0 check on the next read, so the next
            // process counts again.
            cpuCoreCount = cpuFiles.length;
            // 存入缓存
            CommonPref.getInstance().putInt("CpuCoreCount", cpuCoreCount);
        } catch (Throwable e) {
            Log.e("HardwareUtil", "Empty Catch on getCpuCoreCount", e);
        }
        // A failed listing leaves -1 from the preference read, or 0, and either is raised to 1.
        if (cpuCoreCount < 1)
            cpuCoreCount = 1;
        cached = true;
        return cpuCoreCount;
    }
}
