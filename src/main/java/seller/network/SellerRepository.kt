/*
 * Builds a client for SellerApi through ApiClient by supplying the base URL config, the shared
 * OkHttp client and the API class, then exposes three calls that each fetch a response and map it
 * to model data. Callers subscribe to the returned Observables; nothing here picks threads or
 * caches results.
 */
package seller.network

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.seller.model.SellerBaseInfo
import com.cymerio.howugo.ui.seller.model.SellerGoodsInfo
import com.cymerio.howugo.ui.seller.model.ShowInfo
import com.cymerio.http.PageResult
import io.reactivex.Observable
import okhttp3.OkHttpClient

class SellerRepository : ApiClient<SellerApi>() {

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient? {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<SellerApi> {
        return SellerApi::class.java
    }

    /**
     * Only the seller id is sent; ShowListMapper extracts the showlist.
     */
    fun getShowList(sellerId: Long): Observable<List<ShowInfo>> {
        return getApi().getSellersShow(sellerId = sellerId)
                .map(ShowListMapper)
    }

    fun getGoodsList2(sellerId: Long): Observable<List<SellerGoodsInfo>> {
        return getApi().getGoodsList(sellerId)
                .map(GoodsListMapper)
    }

    /**
     * The same lastCursor goes both into the request and into SellerListMapper, so a call with 0
     * yields a PageResult flagged as the first page; page size and token fall back to the
     * interface defaults.
     */
    fun getAgentSellerList(agentId: String, sellerType: Int, activeTime: Int,
                    billTime: Int, lastCursor: Long): Observable<PageResult<SellerBaseInfo>> {
        return getApi().getAgentSellerList(agentId, sellerType, activeTime, billTime, lastCursor)
                .map(SellerListMapper(lastCursor))
    }
}
