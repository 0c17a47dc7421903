/*
 * Success handler for loginByWx that only logs the uid; success state arrives through
 * LoginSuccessEvent.
 */
package login.platform

import app.log.LogUtils
import com.cymerio.component.auth.LoginResponse
import io.reactivex.functions.Consumer

object LoginResponseConsumer:Consumer<LoginResponse> {
    override fun accept(t: LoginResponse) {
        LogUtils.logInfo("WXLoginViewModel", "loginByWX ${t.uid}")
    }
}
