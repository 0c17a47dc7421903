/*
 * Routes app logging to the imported Log class at error, info, warn and debug levels. The short
 * forms d, i and e forward to the longer methods, and info and debug run the message through
 * String.format only when arguments are given.
 */
package app.log

import com.tencent.mars.xlog.Log

object LogUtils {
    // the Java-style forms that callers use: LogUtils.instance, LogUtils.INSTANCE, LogUtils.d/i/e
    val instance: LogUtils get() = this
    val INSTANCE: LogUtils get() = this

    fun d(tag: String, msg: String) = logDebug(tag, msg)

    fun i(tag: String, msg: String) = logInfo(tag, msg)

    fun e(tag: String, msg: String, e: Throwable) = logError(tag, msg, e)

    /**
     * Only e.toString() is appended to the message, so the stack trace is not logged.
     */
    fun logError(tag: String, msg: String, e: Throwable) {
        Log.e(tag, "$msg $e")
    }

    fun logInfo(tag: String, format: String, vararg args: Any) {
        // With no args the text is logged as it is, so a literal '%' does not break formatting.
        if (args.isNotEmpty()) {
            Log.i(tag, String.format(format, *args))
        } else {
            Log.i(tag, format)
        }
    }

    /**
     * Arguments go straight to Log.w, with no String.format step here.
     */
    fun logWarn(tag: String, msg: String, vararg args: Any) {
        Log.w(tag, msg, *args)
    }

    fun logDebug(tag: String,  format: String, vararg args: Any) {
        if (args.isNotEmpty()) {
            Log.d(tag, String.format(format, *args))
        } else {
            Log.d(tag, format)
        }
    }
}
