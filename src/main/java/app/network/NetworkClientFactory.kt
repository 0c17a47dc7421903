/*
 * Builds and caches OkHttp clients keyed by an integer client type. Every builder gets 10-second
 * timeouts, HTTP/1.1 only, and three interceptors in order: the per-type InterceptorChainHolder,
 * the os header and body-level logging. getClient creates a client on first use and caps its
 * requests per host, while putClient registers a caller's own client under a type. Each entry
 * point first makes sure a holder exists for the type, so every client of that type shares one
 * holder object.
 */
package app.network

import androidx.collection.ArrayMap
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.internal.Util
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object NetworkClientFactory {
    private val okHttpClients = ArrayMap<Int, OkHttpClient>(4)
    private val interceptorCache = ArrayMap<Int, InterceptorChainHolder>(4)
    /**
     * Types not listed here get 2 in getClient. For example, type 5 allows 2 concurrent requests
     * per host.
     */
    private val maxRequestsPerHost = mapOf(
            0 to 4,
            1 to 3,
            2 to 1
    )

    private val protocols = Util.immutableList(Protocol.HTTP_1_1)
    private val logger = HttpLogger

    /**
     * Always builds a new client, bypassing the cache and the per-host cap that getClient sets.
     */
    fun createClient(clientType: Int): OkHttpClient =
            getOkHttpBuilder(clientType).build()

    fun getClient(clientType: Int = 0): OkHttpClient {
        if (interceptorCache.get(clientType) == null) {
            interceptorCache.put(clientType, InterceptorChainHolder())
        }
        var httpClient = okHttpClients.get(clientType)
        if (httpClient == null) {
            httpClient = createClient(clientType)
            // The cap is applied only when the client is first created and cached.
            httpClient.dispatcher().maxRequestsPerHost = maxRequestsPerHost[clientType] ?: 2
            okHttpClients.put(clientType, httpClient)
        }
        return httpClient
    }

    fun getOkHttpBuilder(clientType: Int): OkHttpClient.Builder {
        if (interceptorCache.get(clientType) == null) {
            interceptorCache.put(clientType, InterceptorChainHolder())
        }
        return OkHttpClient.Builder().apply {
            connectTimeout(10000L, TimeUnit.MILLISECONDS)
            readTimeout(10000L, TimeUnit.MILLISECONDS)
            writeTimeout(10000L, TimeUnit.MILLISECONDS)
            protocols(protocols)
            // The holder runs first, so its interceptors see the request before the os header is
            // added. The logger, added last, sees that header.
            addInterceptor(interceptorCache.get(clientType)!!)
            addInterceptor(OsParamInterceptor())
            addInterceptor(HttpLoggingInterceptor(logger).apply {
                // BODY logs the headers and full bodies of each request and response.
                level = HttpLoggingInterceptor.Level.BODY
            })
        }
    }

    fun putClient(clientType: Int, client: OkHttpClient) {
        if (interceptorCache.get(clientType) == null) {
            interceptorCache.put(clientType, InterceptorChainHolder())
        }
        // Replaces any client cached for the type, and the per-host cap from getClient is not
        // applied to it.
        okHttpClients.put(clientType, client)
    }
}
