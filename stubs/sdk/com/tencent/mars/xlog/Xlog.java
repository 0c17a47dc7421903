// Stand-in for Tencent Mars xlog's Xlog appender (not served by any registry): a plain text file
// appender with the members that LogApp calls. Files are "<prefix>_<yyyyMMdd>.xlog" in the log dir.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;

    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static int level = LEVEL_INFO;
    private static File logFile;
    private static long maxFileSize = Long.MAX_VALUE;
    private static boolean consoleLogOpen;
    private static Writer writer;

    /**
     * Mode, cacheDays and pubKey are ignored in this stub, which appends plain text lines; the
     * native xlog appender compresses its logs and, given a public key, encrypts them.
     */
    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir,
                                                 String namePrefix, int cacheDays, String pubKey) {
        Xlog.level = level;
        closeWriter();
        File dir = new File(logDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            dir = new File(cacheDir);
            dir.mkdirs();
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        logFile = new File(dir, namePrefix + "_" + day + ".xlog");
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void setMaxFileSize(long size) {
        maxFileSize = size;
    }

    @Override
    public synchronized void write(int level, String tag, String msg) {
        if (level < Xlog.level || logFile == null || logFile.length() >= maxFileSize) {
            return;
        }
        try {
            if (writer == null) {
                writer = new FileWriter(logFile, true);
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            writer.write(time + " " + "?DIWE".charAt(level) + "/" + tag + ": " + msg + "\n");
            writer.flush();
        } catch (IOException e) {
            if (consoleLogOpen) {
                android.util.Log.w("Xlog", "write failed", e);
            }
        }
    }

    @Override
    public void close() {
        closeWriter();
    }

    private static synchronized void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }
}
