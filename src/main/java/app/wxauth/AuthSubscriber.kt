/*
 * On each subscription, stores that subscriber's emitter before sending the auth request, so a
 * code that arrives quickly still finds it.
 */
package app.wxauth

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class AuthSubscriber(private val self: WxAuthApi) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        WxAuthApi.setAuthEmitter(self, emitter)
        WxAuthApi.dispatchAuthRequest(self)
    }
}
