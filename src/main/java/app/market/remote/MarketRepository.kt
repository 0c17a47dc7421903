/*
 * Market data source built on ApiClient: the three overrides give the base its URL config, OkHttp
 * client and MarketApi class. Each fetch method calls getApi() and maps the raw Observable through
 * a mapper into the type callers consume.
 */
package app.market.remote

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.market.model.OperationSpuData
import com.cymerio.howugo.ui.market.model.QueryBannerRes
import com.cymerio.howugo.ui.market.model.RecData
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.howugo.ui.market.repository.CategoryGoodsReq
import com.cymerio.http.PageResult
import io.reactivex.Observable
import okhttp3.OkHttpClient

class MarketRepository : ApiClient<MarketApi>() {

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass() = MarketApi::class.java

    fun fetchCategories() = getApi().getCategories().map(CategoryMapper)

    fun fetchRecommendGoods(categoryId: Int, lastCursor: Long, pageSize: Int, recData: RecData?)
            : Observable<PageResult<RecommendGoods>> {
        // A null recData is replaced by a default RecData(), so the request body always carries
        // one.
        val req = CategoryGoodsReq(categoryId, lastCursor, recData ?: RecData(), pageSize)
        // A fresh mapper per call carries this request's cursor into the page result.
        return getApi().getGoodsByCategory(req).map(RecommendGoodsMapper(lastCursor))
    }

    fun fetchBannerList(): Observable<QueryBannerRes> {
        return getApi().queryBannerList().map(BannerMapper)
    }

    fun fetchOperationSpuList(): Observable<List<OperationSpuData>> {
        return getApi().queryOperationSpu().map(OperationSpuMapper)
    }

}
