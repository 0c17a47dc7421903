/*
 * Logs a successful SMS login with the response's string form, then hands the response to the
 * login service's onLoginResponse.
 */
package app.auth.login

import app.log.LogUtils
import com.cymerio.auth.service.LoginServiceImpl
import com.cymerio.component.auth.LoginResponse
import io.reactivex.functions.Consumer

class LoginBySmsSuccessHandler(private val loginService: LoginServiceImpl): Consumer<LoginResponse> {
    override fun accept(loginResponse: LoginResponse) {
        LogUtils.instance.logInfo("LoginServiceImpl", "loginBySms $loginResponse")
        loginService.onLoginResponse(loginResponse)
    }
}
