/*
 * Declares two Retrofit POST endpoints, getspuinpage and getspuafterpage, that take the same
 * SpuPageReq body and emit SpuInPageRes; neither sends an auth header.
 */
package app.shop.api

import com.cymerio.howugo.ui.goods.model.SpuInPageRes
import com.cymerio.howugo.ui.goods.repository.SpuPageReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SpuPageApi {

    @POST("goods/getspuinpage")
    fun getSpuInPage(
        @Body req: SpuPageReq
    ): Observable<SpuInPageRes>

    @POST("goods/getspuafterpage")
    fun getSpuAfterPage(
        @Body req: SpuPageReq
    ): Observable<SpuInPageRes>

}
