/*
 * Passes each request on and, when the response carries a non-empty X-Auth-Token header, stores it
 * through the login service's updateToken before returning the response unchanged.
 */
package app.auth

import app.login.LoginManager
import app.log.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

class TokenRefreshInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        val token = response.header("X-Auth-Token")
        if (token != null && token.isNotEmpty()) {
            LoginManager.loginService.updateToken(token)
            LogUtils.instance.logDebug("OkHttpInterceptor", "refresh token")
        }
        return response
    }
}
