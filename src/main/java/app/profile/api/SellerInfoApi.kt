/*
 * Retrofit interface for the seller info endpoint; the "X-Auth-Token" header defaults to
 * LoginManager's token, which is read again on each call.
 */
package app.profile.api

import app.login.LoginManager
import com.cymerio.howugo.ui.profile.repository.SellerInfoResp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

interface SellerInfoApi {
    @GET("seller/getsellerinfo")
    fun getSellerBase(@Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<SellerInfoResp>
}
