/*
 * Wraps CertifyApi for certification. It builds the request body from the logged-in uid plus the
 * entered name and ID number, and reduces the token response to its verify token string. The two
 * state calls pass straight through, and the overrides give the ApiClient base ApiConfig, the
 * shared network client and the CertifyApi class.
 */
package app.certify.repository

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.certify.config.ApiConfig
import app.login.LoginManager
import app.network.NetworkClientFactory
import com.cymerio.howugo.ui.certify.repository.CertInfo
import com.cymerio.howugo.ui.certify.repository.CertifyStateResp
import com.cymerio.http.BodyData
import io.reactivex.Observable
import okhttp3.OkHttpClient

class CertifyRepository : ApiClient<CertifyApi>() {

    /**
     * The uid is read from LoginManager when this method runs and is sent as a string; the type
     * and token use the CertifyApi defaults.
     */
    fun fetchCertifyToken(name: String, idNumber: String): Observable<String> {
        return getApi().getCertifyToken(
                BodyData(
                        CertInfo(
                                LoginManager.getUid().toString(),
                                name,
                                idNumber)
                )
        ).map(CertifyTokenMapper)
    }

    fun getCertifyState(): Observable<CertifyStateResp> {
        return getApi().getCertifyState()
    }

    fun refreshState(): Observable<CertifyStateResp> {
        return getApi().refreshState()
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return ApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<CertifyApi> {
        return CertifyApi::class.java
    }
}
