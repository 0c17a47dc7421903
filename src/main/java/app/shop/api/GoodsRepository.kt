/*
 * Builds GoodsDetailsApi calls through ApiClient with the shared AppApiConfig and
 * NetworkClientFactory client, returning the response without a mapper.
 */
package app.shop.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp
import com.cymerio.howugo.ui.goods.repository.GoodsReq
import com.cymerio.howugo.ui.market.model.RecData
import io.reactivex.Observable
import okhttp3.OkHttpClient

class GoodsRepository : ApiClient<GoodsDetailsApi>() {

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<GoodsDetailsApi> {
        return GoodsDetailsApi::class.java
    }

    /**
     * A null data is replaced by a fresh RecData(), so the request body always has that part:
     * getGoodsDetails(12, null) sends GoodsReq(12, RecData()).
     */
    fun getGoodsDetails(goodsId:Int, data: RecData?): Observable<GoodsDetailsResp> {
        return getApi().queryGoodsDetails(GoodsReq(goodsId, data ?: RecData()))
    }

}
