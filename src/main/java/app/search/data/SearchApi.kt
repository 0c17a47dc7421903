/*
 * Declares the Retrofit search endpoints, one for results and one for suggestions. Each POSTs its
 * request object as the body and returns an RxJava Observable of the parsed response, which
 * callers map further.
 */
package app.search.data

import com.cymerio.howugo.ui.search.repository.SearchGoodsList
import com.cymerio.howugo.ui.search.repository.SearchRequest
import com.cymerio.howugo.ui.search.repository.StringListResp
import com.cymerio.howugo.ui.search.repository.SuggestionReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {
    @POST("search/query")
    fun searchResult(@Body params: SearchRequest): Observable<SearchGoodsList>

    @POST("search/suggestion")
    fun fetchSuggestions(@Body request: SuggestionReq): Observable<StringListResp>
}
