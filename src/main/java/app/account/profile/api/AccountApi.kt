/*
 * Retrofit endpoints for reading and changing the user profile; both default the auth header to
 * the token from LoginManager, so callers normally leave it out.
 */
package app.account.profile.api

import app.login.LoginManager
import com.cymerio.howugo.ui.account.remote.Data
import com.cymerio.howugo.ui.account.remote.UserProfile
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountApi {
    @POST("udb/getprofile")
    fun getProfile(@Header("X-Auth-Token") token: String = LoginManager.getToken()): Observable<UserProfile>

    /**
     * The response body is left untyped as Any, so callers only tell success from error.
     */
    @POST("udb/alterprofile")
    fun alertProfile(
        @Header("X-Auth-Token") token: String = LoginManager.getToken(),
        @Body data: Data
    ): Observable<Any>
}
