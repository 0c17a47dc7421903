/*
 * Turns a WeChat access response into the WeChat login call, passing its openid and both tokens
 * while the phone number and SMS code stay empty.
 */
package app.auth.login

import com.cymerio.auth.service.WXAccessResponse
import com.cymerio.component.auth.LoginResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

object WxAccessToLogin : Function<WXAccessResponse, Observable<LoginResponse>> {
    override fun apply(it: WXAccessResponse): Observable<LoginResponse> {
        return LoginRepository.loginByWxTokens(
            it.openid,
            accessToken = it.accessToken,
            refreshToken = it.refreshToken
        )
    }

}
