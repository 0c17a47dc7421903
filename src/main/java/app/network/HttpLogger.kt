/*
 * Sends each line from OkHttp's logging interceptor to the debug log under the tag HTTP.
 */
package app.network

import app.log.LogUtils
import okhttp3.logging.HttpLoggingInterceptor

object HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(s: String) {
        LogUtils.logDebug("HTTP", s)
    }

}
