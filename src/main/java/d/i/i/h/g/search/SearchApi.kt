/*
 * Retrofit service with a single POST to search/query. It sends the SearchRequest as the body and
 * emits the SearchGoodsList as an RxJava Observable.
 */
package d.i.i.h.g.search

import com.cymerio.howugo.ui.gather.repository.SearchGoodsList
import com.cymerio.howugo.ui.gather.repository.SearchRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 搜索接口
 */
interface SearchApi {
    @POST("search/query")
    fun searchResult(@Body searchRequest: SearchRequest):Observable<SearchGoodsList>
}
