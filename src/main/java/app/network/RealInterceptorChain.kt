/*
 * Lets a plain list of interceptors run inside one step of OkHttp's own chain. Each instance
 * points at one index in the list and at the outer chain. proceed runs the interceptor at that
 * index with a new instance at index + 1, and once past the end it forwards to the outer chain.
 * Timeout, connection and call queries all go to the outer chain.
 */
package app.network

import okhttp3.Call
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class RealInterceptorChain(val interceptors: List<Interceptor>, val index: Int, val chain: Interceptor.Chain) : Interceptor.Chain {

    override fun connectTimeoutMillis(): Int {
        return chain.connectTimeoutMillis()
    }

    override fun readTimeoutMillis(): Int {
        return chain.readTimeoutMillis()
    }

    override fun writeTimeoutMillis(): Int {
        return chain.writeTimeoutMillis()
    }

    override fun connection(): Connection? {
        return chain.connection()
    }

    override fun call(): Call {
        return chain.call()
    }

    /**
     * Keeps the list and index and only swaps the outer chain for one with the new timeout.
     */
    override fun withConnectTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
        return RealInterceptorChain(interceptors, index, chain.withConnectTimeout(timeout, unit))
    }

    override fun withReadTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
        return RealInterceptorChain(interceptors, index, chain.withReadTimeout(timeout, unit))
    }

    override fun withWriteTimeout(timeout: Int, unit: TimeUnit): Interceptor.Chain {
        return RealInterceptorChain(interceptors, index, chain.withWriteTimeout(timeout, unit))
    }

    /**
     * Request handed on by the previous step. It is null on the first instance, where the outer
     * chain's request is used.
     */
    private var currentRequest: Request? = null

    override fun request(): Request {
        return currentRequest ?: chain.request()
    }

    // Runs the held interceptors one by one, then hands the request on to the wrapped chain
    override fun proceed(request: Request): Response {
        // Example with interceptors A and B: index 0 calls A with index 1, A's proceed calls B
        // with index 2, and B's proceed finds 2 >= size and calls the outer chain. Responses then
        // return back up through B and A.
        return if (index >= interceptors.size) {
            chain.proceed(request)
        } else {
            val next = RealInterceptorChain(interceptors, index + 1, chain)
            next.currentRequest = request
            val interceptor = interceptors[index]
            val response = interceptor.intercept(next)
                    ?: throw NullPointerException("interceptor $interceptor returned null")
            // A response without a body fails this check with IllegalStateException, so each held
            // interceptor must return one with a body.
            check(response.body() != null) { "interceptor $interceptor returned a response with no body" }
            response
        }
    }

}
