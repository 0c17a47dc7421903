/*
 * Wraps a list of interceptors as one OkHttp interceptor by running them through a
 * RealInterceptorChain from index 0. An empty list passes the request straight on.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class InterceptorChainHolder(val interceptors: List<Interceptor> = mutableListOf()) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return RealInterceptorChain(interceptors, 0, chain).proceed(chain.request())
    }

}
