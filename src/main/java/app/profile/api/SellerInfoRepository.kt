/*
 * Repository built on ApiClient that supplies the SellerInfoApi class, an AppApiConfig for URLs
 * and the client from NetworkClientFactory, and exposes the seller record.
 */
package app.profile.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.profile.model.SellerInfo
import io.reactivex.Observable
import okhttp3.OkHttpClient

internal class SellerInfoRepository : ApiClient<SellerInfoApi>() {
    override fun getApiClass(): Class<SellerInfoApi> {
        return SellerInfoApi::class.java
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    /**
     * Calls the endpoint with the default login token and maps each response through
     * SellerInfoMapper; request errors reach the subscriber unchanged.
     */
    fun getSellerInfo(): Observable<SellerInfo> {
        return getApi().getSellerBase()
            .map(SellerInfoMapper)
    }
}
