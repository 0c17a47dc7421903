/*
 * Singleton ApiClient for LoginApi. The three overrides supply the base URLs, the shared OkHttp
 * client and the interface class. SMS login, SMS code fetch, WeChat code login and logout
 * subscribe on the io scheduler; wxAuth and loginByWxTokens leave that to the caller.
 */
package app.auth.login

import android.annotation.SuppressLint
import app.api.ApiClient
import app.api.BaseUrlConfig
import app.network.NetworkClientFactory
import com.cymerio.auth.service.WXAccessResponse
import com.cymerio.component.auth.LoginResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient

object LoginRepository : ApiClient<LoginApi>() {
    /**
     * Read by LoginApi's default appId arguments on every call, so a change applies to all later
     * requests.
     */
    var appChannelId = "10010"
    fun loginBySms(phoneNumber: String, smsCode: String): Observable<LoginResponse> {
        return getApi().loginBySmsCode(phoneNumber, smsCode)
            .subscribeOn(Schedulers.io())
    }

    fun loginByWxTokens(
        openId: String,
        phoneNumber: String = "",
        smsCode: String = "",
        accessToken: String,
        refreshToken: String
    ): Observable<LoginResponse> {
        return getApi().loginByWX(
            openId,
            phoneNumber,
            smsCode,
            accessToken,
            refreshToken
        )
    }

    fun fetchSmsCode2(phoneNumber: String): Observable<Boolean> {
        return getApi().fetchSmsCode(phoneNumber).map(AlwaysTrueMapper)
            .subscribeOn(Schedulers.io())
    }

    /**
     * wxAuth runs first. NewUserGuard ends the stream with WXNeedBindException for a new user;
     * otherwise WxAccessToLogin turns the openid and tokens into a WeChat login.
     */
    fun loginByWxCode(wxcode: String): Observable<LoginResponse> {
        return wxAuth(wxcode)
            .doOnNext(NewUserGuard)
            .flatMap(WxAccessToLogin)
            .subscribeOn(Schedulers.io())
    }

    fun wxAuth(wxcode: String): Observable<WXAccessResponse> {
        return getApi().wxAuth(wxcode)
    }

    @SuppressLint("CheckResult")
    fun logout() {
        // The result is only logged, and the Disposable returned by subscribe is dropped, so the
        // call cannot be cancelled.
        getApi().logout().subscribeOn(Schedulers.io())
            .subscribe(LogoutSuccessLogger, LogoutErrorLogger)
    }

    override fun createUrlConfig(): BaseUrlConfig {
        return ApiConfig()
    }

    override fun createHttpClient(): OkHttpClient {
        return NetworkClientFactory.getClient()
    }

    override fun getApiClass(): Class<LoginApi> {
        return LoginApi::class.java
    }


}
