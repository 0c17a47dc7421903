/*
 * Binds FreightApi to the shared ApiClient base by supplying the interface class, the AppApiConfig
 * URL settings and the client from NetworkClientFactory, then forwards freight calls through
 * getApi(). The base class builds the Retrofit proxy from these overrides.
 */
package app.order.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.order.repository.CalcFreightReq
import com.cymerio.howugo.ui.order.repository.CalcFreightResp
import io.reactivex.Observable
import okhttp3.OkHttpClient

class FreightService : ApiClient<FreightApi>() {

    override fun getApiClass(): Class<FreightApi> {
        return FreightApi::class.java
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    /**
     * Returns the Retrofit Observable unchanged, so the request is sent only when a subscriber
     * attaches.
     */
    fun calcFreight(req: CalcFreightReq): Observable<CalcFreightResp> {
        return getApi().calcFreight(req)
    }
}
