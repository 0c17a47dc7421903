/*
 * Connects SearchApi through the shared ApiClient setup by supplying its interface, base URL
 * config and HTTP client. It also turns raw responses into a page of goods or a plain list of
 * suggested words.
 */
package app.search.data

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.config.AppApiConfig
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.search.model.SearchGoods
import com.cymerio.howugo.ui.search.repository.SearchRequest
import com.cymerio.howugo.ui.search.repository.SuggestionReq
import com.cymerio.http.PageResult2
import io.reactivex.Observable
import okhttp3.OkHttpClient

class SearchService : ApiClient<SearchApi>() {
    override fun getApiClass(): Class<SearchApi> = SearchApi::class.java

    override fun createUrlConfig(): BaseUrlConfig = AppApiConfig()

    override fun createHttpClient(): OkHttpClient = NetworkClientFactory.getClient()

    fun searchGoods(keyword: String, lastCursor: String, sortBy: String): Observable<PageResult2<SearchGoods>> =
            getApi().searchResult(SearchRequest(keyword, lastCursor, sortBy)).map {
                // An empty cursor marks the first page: "" passes true, while "abc" passes false.
                it.getPageResult(lastCursor.length == 0)
            }

    /**
     * Emits only the words field of the response.
     */
    fun suggestKeywords(keyword: String): Observable<List<String>> =
            getApi().fetchSuggestions(SuggestionReq(keyword)).map { it.words }
}
