/*
 * Lets each request run, and when the response is 401 and the request had no X-Auth-Ignore header,
 * asks LoginManager to refresh; the response is returned unchanged.
 */
package app.auth

import app.login.LoginManager
import app.log.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

class ReloginInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code() == 401 && request.header("X-Auth-Ignore") == null) {
            LoginManager.refresh()
            LogUtils.instance.logInfo("OkHttpInterceptor", "expired token should relogin")
        }
        return response
    }
}
