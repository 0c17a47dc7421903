// Stand-in for Tencent Mars xlog's Log (not served by any registry): the calls the app makes, written
// from its callers. Lines go to android.util.Log and, once LogApp sets an Xlog, to its log file.
package com.tencent.mars.xlog;

public class Log {

    /** Where the lines are written besides logcat; set by setLogImp. */
    public interface LogImp {
        void write(int level, String tag, String msg);

        void close();
    }

    private static LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.close();
        }
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
        write(Xlog.LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
        write(Xlog.LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String format, Object... args) {
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        android.util.Log.w(tag, msg);
        write(Xlog.LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
        write(Xlog.LEVEL_ERROR, tag, msg);
    }

    private static void write(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.write(level, tag, msg);
        }
    }
}
