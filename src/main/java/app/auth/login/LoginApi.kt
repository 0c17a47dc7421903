/*
 * Declares the Retrofit endpoints of the login flow: trading a WeChat code for access data,
 * logging in by SMS code or WeChat tokens, requesting an SMS code, and logging out. Each call
 * returns an RxJava Observable. Every call except logout adds appId from
 * LoginRepository.appChannelId unless one is passed. Default arguments are computed on each call,
 * so device and network values reflect the moment of the request.
 */
package app.auth.login

import android.net.Uri
import android.os.Build
import d.i.h.device.DeviceIds
import app.image.network.NetworkInfo
import app.login.LoginManager
import app.text.empty
import com.cymerio.auth.service.WXAccessResponse
import com.cymerio.component.auth.LoginResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface LoginApi {
    @GET("auth/wxaccesstoken")
    fun wxAuth(
        @Query("code") code: String,
        @Query("appId") app: String = LoginRepository.appChannelId
    ): Observable<WXAccessResponse>

    /**
     * Callers normally pass only phone and code. Device model, IMEI, device id and network type
     * are read from the device, platform is fixed at 3, the app version at 1.1.0, and location is
     * left empty.
     */
    @GET("auth/login")
    fun loginBySmsCode(
        @Query("mobile_phone") phoneNumber: String,
        @Query("sms_code") smsCode: String,
        @Query("login_device") deviceModel: String = Uri.encode(Build.MODEL.orEmpty()),
        @Query("login_imei") login_imei: String = DeviceIds.getImeiSafe(),
        @Query("login_deviceid") login_deviceid: String = DeviceIds.getDeviceIdSafe(),
        @Query("login_net") login_net: Int = NetworkInfo.getNetworkType(),
        @Query("platform") platform: Int = 3,
        @Query("longitude") longitude: String = String.empty(),
        @Query("latitude") latitude: String = String.empty(),
        @Query("appversion") appVersion: String = "1.1.0",
        @Query("osversion") deviceVersion: String = Build.VERSION.RELEASE,
        @Query("appId") app: String = LoginRepository.appChannelId
    ): Observable<LoginResponse>

    /**
     * Takes the same device defaults as loginBySmsCode plus the WeChat openid and tokens; phone
     * number and SMS code may be empty strings.
     */
    @GET("auth/wxlogin")
    fun loginByWX(
        @Query("openid") openid: String,
        @Query("mobile_phone") phoneNumber: String,
        @Query("sms_code") smsCode: String,
        @Query("access_token") access_token: String,
        @Query("refresh_token") refresh_token: String,
        @Query("login_device") deviceModel: String = Uri.encode(Build.MODEL.orEmpty()),
        @Query("login_imei") login_imei: String = DeviceIds.getImeiSafe(),
        @Query("login_deviceid") login_deviceid: String = DeviceIds.getDeviceIdSafe(),
        @Query("login_net") login_net: Int = NetworkInfo.getNetworkType(),
        @Query("platform") platform: Int = 3,
        @Query("longitude") longitude: String = String.empty(),
        @Query("latitude") latitude: String = String.empty(),
        @Query("appversion") appVersion: String = "1.1.0",
        @Query("osversion") deviceVersion: String = Build.VERSION.RELEASE,
        @Query("appId") app: String = LoginRepository.appChannelId
    ): Observable<LoginResponse>

    /**
     * The body is typed Any because callers only need success or failure; LoginRepository maps it
     * to true.
     */
    @GET("auth/smscode")
    fun fetchSmsCode(
        @Query("mobile_phone") phoneNumber: String,
        @Query("appId") app: String = LoginRepository.appChannelId
    ): Observable<Any>

    /**
     * Both headers are always sent. An empty X-Auth-Ignore is non-null, so the interceptors here
     * skip their empty-token and 401 refresh checks; X-Auth-Token carries the current token.
     */
    @GET("auth/logout")
    fun logout(
        @Header("X-Auth-Ignore") skipTokenCheck: String = String.empty(),
        @Header("X-Auth-Token") skipTokenRefresh: String = LoginManager.getToken()
    ): Observable<Any>
}
