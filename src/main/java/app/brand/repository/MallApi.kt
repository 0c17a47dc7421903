/*
 * Declares the Retrofit endpoints for one mall's details and for its goods list, both returned as
 * RxJava Observables.
 */
package app.brand.repository

import com.cymerio.howugo.ui.brand.repository.QueryMallResponse
import com.cymerio.howugo.ui.market.repository.RecommendGoodsList
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MallApi {

    @GET("maller/querymall")
    fun queryMall(@Query("mallid") id: Int): Observable<QueryMallResponse>

    /**
     * Returns the goods of one mall, paged by cursor; pageSize defaults to 20 when the caller
     * omits it.
     */
    @GET("goods/querybymall")
    fun queryGoodsList(@Query("mallid") mallId: Int, @Query("lastCursor") cursor: Long, @Query("pageSize") pageSize: Int = 20): Observable<RecommendGoodsList>

}
