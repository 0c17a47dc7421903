/*
 * Passes a successful phone-binding response to the login service's onLoginResponse, the same path
 * the login success handlers take.
 */
package app.auth.login

import com.cymerio.auth.service.LoginServiceImpl
import com.cymerio.component.auth.LoginResponse
import io.reactivex.functions.Consumer

class BindPhoneSuccessHandler(private val loginService: LoginServiceImpl) : Consumer<LoginResponse> {

    override fun accept(loginResponse: LoginResponse) {
        loginService.onLoginResponse(loginResponse)
    }
}
