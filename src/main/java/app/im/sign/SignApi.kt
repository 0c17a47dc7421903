/*
 * Retrofit interface for the user-signature request, which sends the login token as a header.
 */
package app.im.sign

import com.cymerio.imessage.repository.SignResponse
import app.login.LoginManager
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

interface SignApi {
    /**
     * The default token is evaluated at each call, so callers can pass nothing.
     */
    @GET("im/getusersig")
    fun getSign(@Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<SignResponse>
}
