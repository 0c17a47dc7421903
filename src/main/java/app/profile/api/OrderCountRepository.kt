/*
 * Repository built on ApiClient that supplies the OrderCountApi class, an AppApiConfig for URLs
 * and the client from NetworkClientFactory, and exposes order counts as a map.
 */
package app.profile.api

import android.util.ArrayMap
import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import io.reactivex.Observable
import okhttp3.OkHttpClient

internal class OrderCountRepository : ApiClient<OrderCountApi>() {
    override fun getApiClass(): Class<OrderCountApi> {
        return OrderCountApi::class.java
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    /**
     * Calls the endpoint with the default login token and maps each response through
     * OrderCountMapper; request errors reach the subscriber unchanged.
     */
    fun getOrderNumberMap(): Observable<ArrayMap<Int, Int>> {
        return getApi().getOrderNumber()
            .map(OrderCountMapper)
    }
}
