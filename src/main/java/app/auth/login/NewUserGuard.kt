package app.auth.login

import com.cymerio.auth.service.WXAccessResponse
import io.reactivex.functions.Consumer

/**
 * Throwing here ends the stream with WXNeedBindException carrying openid and tokens, so a phone
 * number can be bound.
 */
object NewUserGuard : Consumer<WXAccessResponse> {
    override fun accept(wxAccessResponse: WXAccessResponse) {
        if (wxAccessResponse.isNewUser) {
            // bind phone number for new user
            throw WXNeedBindException(
                wxAccessResponse.openid,
                wxAccessResponse.accessToken,
                wxAccessResponse.refreshToken
            )
        }
    }
}
