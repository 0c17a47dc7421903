/*
 * Declares the Retrofit endpoint that posts a CalcFreightReq to goods/calcharge and emits the
 * CalcFreightResp.
 */
package app.order.api

import com.cymerio.howugo.ui.order.repository.CalcFreightReq
import com.cymerio.howugo.ui.order.repository.CalcFreightResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface FreightApi {

    @POST("goods/calcharge")
    fun calcFreight(@Body req: CalcFreightReq): Observable<CalcFreightResp>
}
