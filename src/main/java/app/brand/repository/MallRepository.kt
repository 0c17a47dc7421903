/*
 * Serves mall details and cursor-paged mall goods as Observables, passing the raw responses
 * through MallInfoMapper and PageResultMapper. The overrides give the ApiClient base its URL
 * config, its HTTP client and the MallApi class that getApi() is typed on.
 */
package app.brand.repository

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.brand.model.MallInfo
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult
import io.reactivex.Observable
import okhttp3.OkHttpClient

class MallRepository : ApiClient<MallApi>() {

    fun queryMallDetail(mallId: Int): Observable<MallInfo> {
        return getApi().queryMall(mallId).map(MallInfoMapper)
    }

    fun queryGoodsList2(mallId: Int, lastCursor: Long): Observable<PageResult<RecommendGoods>> {
        // Uses the default page size, and passes the same lastCursor to PageResultMapper so that a
        // request with cursor 0 can be flagged.
        return getApi().queryGoodsList(mallId, lastCursor).map(PageResultMapper(lastCursor))
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<MallApi> {
        return MallApi::class.java
    }

}
