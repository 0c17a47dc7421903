/*
 * Declares one Retrofit POST that sends a GoodsReq body to goods/queryspu and emits the
 * GoodsDetailsResp, with no auth header.
 */
package app.shop.api

import com.cymerio.howugo.ui.goods.model.GoodsDetailsResp
import com.cymerio.howugo.ui.goods.repository.GoodsReq
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GoodsDetailsApi {

    @POST("goods/queryspu")
    fun queryGoodsDetails(
        @Body req: GoodsReq
    ): Observable<GoodsDetailsResp>
}
