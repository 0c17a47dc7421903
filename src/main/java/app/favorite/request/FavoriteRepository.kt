/*
 * Builds the FavoriteApi client through ApiClient, supplying the base URL config, the shared
 * OkHttp client and the API class through its overrides. Each public method calls one endpoint and
 * maps the response to the value callers need. Subscribing and choosing threads are left to the
 * caller.
 */
package app.favorite.request

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.favorite.model.FavoriteGoods
import com.cymerio.howugo.ui.favorite.repository.AddFavoriteData
import com.cymerio.howugo.ui.market.model.RecData
import com.cymerio.http.PageResult
import io.reactivex.Observable
import okhttp3.OkHttpClient

class FavoriteRepository : ApiClient<FavoriteApi>() {

    fun queryFavoriteList(lastCursor: Long): Observable<PageResult<FavoriteGoods>> {
        return getApi().queryFavoriteList(lastCursor).map(FavoriteListMapper(lastCursor))
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<FavoriteApi> {
        return FavoriteApi::class.java
    }

    fun checkFavoriteState(spuId: Int): Observable<Boolean> {
        return getApi().reqFavoriteState(spuId).map(FavoredMapper)
    }

    fun addFavorite2(spuId: Int, rec: RecData): Observable<Boolean> {
        // The mapper posts AddFavoriteEvent before the Boolean reaches the subscriber.
        return getApi().addFavorite(AddFavoriteData(spuId, rec)).map(AddFavoriteResultMapper)
    }

    fun deleteFavorite2(spuId: Int): Observable<Boolean> {
        // DeleteFavoriteAction runs only when the stream completes, so a request that ends in
        // error posts no DelFavoriteEvent.
        return getApi().deleteFavorite(spuId).map(ResultSuccessMapper).doOnComplete(DeleteFavoriteAction(spuId))
    }
}
