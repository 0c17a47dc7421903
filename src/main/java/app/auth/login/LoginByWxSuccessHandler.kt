/*
 * Handles a successful WeChat login: logs the WeChat code it was built with, not the response,
 * then passes the response to onLoginResponse.
 */
package app.auth.login

import app.log.LogUtils
import com.cymerio.auth.service.LoginServiceImpl
import com.cymerio.component.auth.LoginResponse
import io.reactivex.functions.Consumer

class LoginByWxSuccessHandler(private val loginService: LoginServiceImpl, private val wxCode: String) : Consumer<LoginResponse> {
    override fun accept(loginResponse: LoginResponse) {
        LogUtils.instance.logInfo("LoginServiceImpl", "loginByWX $wxCode")
        loginService.onLoginResponse(loginResponse)
    }
}
