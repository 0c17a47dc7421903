/*
 * Forwards page-based SPU queries to SpuPageApi through ApiClient, configured with AppApiConfig
 * and the NetworkClientFactory client. Both methods return the raw SpuInPageRes without a mapper.
 */
package app.shop.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.goods.model.SpuInPageRes
import com.cymerio.howugo.ui.goods.repository.SpuPageReq
import com.cymerio.howugo.ui.market.model.RecData
import io.reactivex.Observable
import okhttp3.OkHttpClient

class SpuPageRepository : ApiClient<SpuPageApi>() {

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<SpuPageApi> {
        return SpuPageApi::class.java
    }

    /**
     * Both methods build the same SpuPageReq and differ only in endpoint. A null data becomes
     * RecData(), so (4, null) sends SpuPageReq(4, RecData()).
     */
    fun getSpuInPage(pageId: Int, data: RecData?): Observable<SpuInPageRes> {
        return getApi().getSpuInPage(SpuPageReq(pageId, data ?: RecData()))
    }

    fun getSpuAfterPage(pageId: Int,  data: RecData?): Observable<SpuInPageRes> {
        return getApi().getSpuAfterPage(SpuPageReq(pageId, data ?: RecData()))
    }

}
