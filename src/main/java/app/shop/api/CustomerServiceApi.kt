/*
 * Declares three Retrofit GET endpoints: querymyinviter, kefupage, and kefuanswer, which sends q
 * as a query parameter. Only queryMyInviter carries an auth header, with the login token read when
 * the method is called.
 */
package app.shop.api

import app.login.LoginManager
import com.cymerio.howugo.ui.goods.model.ChatMsg
import com.cymerio.howugo.ui.goods.model.MyInviterRes
import com.cymerio.howugo.ui.goods.model.ServicePageRes
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CustomerServiceApi {

    @GET("udb/querymyinviter")
    fun queryMyInviter(
        @Header("X-Auth-Token") token: String = LoginManager.getToken()
    ): Observable<MyInviterRes>

    @GET("system/kefupage")
    fun servicePage(): Observable<ServicePageRes>

    @GET("system/kefuanswer")
    fun serviceAnswer(
        @Query("q") q: String
    ): Observable<ChatMsg>
}
