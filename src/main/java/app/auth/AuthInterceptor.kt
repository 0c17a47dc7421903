/*
 * Stops requests before they go out. With no network it throws code -400; with an empty token it
 * asks LoginManager to refresh and throws -401. Other requests are logged when debug is on and
 * then passed on.
 */
package app.auth

import app.base2.AppConfig
import app.image.network.NetworkInfo
import app.login.LoginManager
import app.log.LogUtils
import app.text.empty
import com.cymerio.http.AppHttpException
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkInfo.isNetworkAvailable(AppConfig.appContext)) {
            LogUtils.instance.logDebug("OkHttpInterceptor", "intercept network not available")
            throw AppHttpException(-400, "network error")
        }
        val defaultToken = String.empty()
        // A missing header gives null, not the empty string, so only a request that sets its token
        // to the empty string is stopped here. An X-Auth-Ignore header with any value, even empty,
        // skips this check.
        if (request.header("X-Auth-Token") == defaultToken) {
            if (request.header("X-Auth-Ignore") == null) {
                LoginManager.refresh()
                throw AppHttpException(-401, "token empty")
            }
        }
        if (AppConfig.debug) {
            LogUtils.instance.logDebug(
                "okhttp",
                "url:${request.url()} method:${request.method()} headers:${request.headers()}"
            )
        }
        return chain.proceed(request)
    }
}
