/*
 * Retrofit interface for the market endpoints, each returning an RxJava Observable of the raw
 * response type, which MarketRepository calls and then maps.
 */
package app.market.remote

import com.cymerio.howugo.ui.market.model.OperationSpuRes
import com.cymerio.howugo.ui.market.model.QueryBannerRes
import com.cymerio.howugo.ui.market.repository.CategoryGoodsReq
import com.cymerio.howugo.ui.market.repository.CategoryList
import com.cymerio.howugo.ui.market.repository.RecommendGoodsList
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MarketApi {
    @GET("goods/querycategorywithrecommond")
    fun getCategories(@Query("upid") upid: Int = 2): Observable<CategoryList>

    @POST("goods/querybycategory1")
    fun getGoodsByCategory(@Body req: CategoryGoodsReq): Observable<RecommendGoodsList>

    @GET("operation/querybannerlist")
    fun queryBannerList(): Observable<QueryBannerRes>

    /**
     * Kotlin fills in default arguments before the Retrofit proxy sees the call, so a bare
     * queryOperationSpu() sends dailychoice=1, page_size=200 and last_cursor=0.
     */
    @GET("operation/queryoperationspu")
    fun queryOperationSpu(
        @Query("dailychoice") dailychoice: Int = 1,
        @Query("page_size") pageSize: Int = 200,
        @Query("last_cursor") lastCursor: Int = 0
    ): Observable<OperationSpuRes>
}
