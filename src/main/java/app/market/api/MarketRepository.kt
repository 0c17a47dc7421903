/*
 * Wraps MarketApi in the ApiClient base by supplying its URL config, HTTP client and interface
 * class. It exposes both paged endpoints already mapped to PageResult.
 */
package app.market.api

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.market.model.RecommendGoods
import com.cymerio.http.PageResult
import io.reactivex.Observable

class MarketRepository : ApiClient<MarketApi>() {

    /**
     * The uid and auth token are left to the interface defaults, so they come from LoginManager at
     * call time.
     */
    fun fetchInviteeList(lastCursor: Long, pageSize: Int) = getApi().getInviteeList(lastCursor, pageSize)
        .map(InviteePageMapper)

    override fun createUrlConfig(): BaseUrlConfig = AppApiConfig()

    override fun createHttpClient() = NetworkClientFactory.getClient()

    override fun getApiClass(): Class<MarketApi> = MarketApi::class.java

    fun fetchRecommendGoods(
        lastCursor: Long,
        pageSize: Int
    ): Observable<PageResult<RecommendGoods>> {
        // The cursor is handed to the mapper so the page can be flagged as the first one when
        // lastCursor is 0.
        return getApi().getRecommendGoodsList(lastCursor, pageSize).map(RecommendPageMapper(lastCursor))
    }
}
