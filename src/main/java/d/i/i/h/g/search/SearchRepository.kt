package d.i.i.h.g.search

import com.cymerio.howugo.ui.gather.repository.SearchRequest
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.http.PageResult2
import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Repository for the search endpoint; ApiClient builds the SearchApi from the base URL and HTTP
 * client supplied below.
 */
class SearchRepository : ApiClient<SearchApi>() {
    override fun getApiClass(): Class<SearchApi> {
        return SearchApi::class.java
    }

    fun searchGoods(keyword: String, lastCursor: String, sortBy: String, filter: String, index: String): Observable<PageResult2<SearchGoods>> {
        // sortBy travels as the request's sort type and index as its index coupon id; the same
        // lastCursor is passed to the mapper so first-page detection matches the request.
        return getApi().searchResult(SearchRequest(keyword, lastCursor, sortType = sortBy,filter = filter,indexCouponId = index)).map(SearchGoodsMapper(lastCursor))
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return AppApiConfig()
    }

    override fun createHttpClient(): OkHttpClient? {
        return NetworkClientFactory.getClient()
    }
}
