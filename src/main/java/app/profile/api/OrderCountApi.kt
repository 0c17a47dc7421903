/*
 * Retrofit interface for the order count endpoint; the "X-Auth-Token" header defaults to
 * LoginManager's token, which is read again on each call.
 */
package app.profile.api

import app.login.LoginManager
import com.cymerio.howugo.ui.profile.repository.QueryOrderCountRsp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

interface OrderCountApi {
    @GET("buy/queryOrderCount")
    fun getOrderNumber(@Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<QueryOrderCountRsp>
}
