/*
 * Used as a FileFilter for File.listFiles; only names like cpu3 pass.
 */
package app.framework.common.task;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core entries of /sys/devices/system/cpu: cpu0, cpu1, ...
 */
public class CpuDirFilter implements FileFilter {
    /**
     * matches needs the whole name, so cpufreq and cpuidle fail.
     */
    private static final Pattern CPU = Pattern.compile("cpu[0-9]+");

    @Override
    public boolean accept(File file) {
        return CPU.matcher(file.getName()).matches();
    }
}
