package app.order.api

import com.cymerio.howugo.ui.order.repository.CalcFreightReq
import com.cymerio.howugo.ui.order.repository.CalcFreightResp
import f.a.Observable
import n.b.Body
import n.b.POST

interface FreightApi {

    /**
     * Posts the request object as the JSON body; the response arrives as a single Observable
     * emission.
     */
    @POST("goods/calcharge")
    fun calcFreight(@Body req: CalcFreightReq): Observable<CalcFreightResp>
}
