/*
 * Retrofit client for the signature endpoint. It supplies the URL config, HTTP client and
 * interface class that ApiClient needs, and exposes the signature as an observable string.
 */
package app.im.sign

import app.api.ApiClient
import app.api.BaseUrlConfig
import app.network.NetworkClientFactory
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient

/**
 * 签名获取
 */
object SignRepository : ApiClient<SignApi>() {

    override fun createUrlConfig(): BaseUrlConfig {
        return ApiUrlConfig()
    }

    override fun createHttpClient(): OkHttpClient? {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<SignApi> {
        return SignApi::class.java
    }

    /**
     * The request is subscribed on the IO scheduler, and UserSigMapper reduces each response to
     * its usersig field.
     */
    fun fetchUserSig(): Observable<String> {
        return getApi().getSign().subscribeOn(Schedulers.io()).map(UserSigMapper)
    }
}
