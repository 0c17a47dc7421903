/*
 * Declares the Retrofit endpoints for starting identity certification and for checking its state.
 * Each call sends an X-Auth-Token header. Its default comes from LoginManager.getToken() and is
 * evaluated again on every call, so a call without an explicit token uses whatever token is
 * current at that moment.
 */
package app.certify.repository

import com.cymerio.howugo.ui.certify.repository.CertInfo
import com.cymerio.howugo.ui.certify.repository.CertifyStateResp
import com.cymerio.howugo.ui.certify.repository.CertifyTokenResp
import com.cymerio.http.BodyData
import app.login.LoginManager
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CertifyApi {

    /**
     * Posts the certification info wrapped in BodyData; the type query defaults to 1.
     */
    @POST("certify/startcert")
    fun getCertifyToken(@Body data: BodyData<CertInfo>, @Query("type") certifyType: Int = 1, @Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<CertifyTokenResp>

    @GET("certify/checkcertstate")
    fun refreshState(@Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<CertifyStateResp>

    @GET("certify/checkcert")
    fun getCertifyState(@Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<CertifyStateResp>

}
