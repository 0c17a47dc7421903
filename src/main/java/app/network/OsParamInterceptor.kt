/*
 * Adds an os header with the value android to each request before passing it on. addHeader
 * appends, so an existing os header is kept alongside it.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class OsParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("os", "android")
        return chain.proceed(requestBuilder.build())
    }

}
