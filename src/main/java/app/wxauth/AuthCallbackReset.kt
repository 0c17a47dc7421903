/*
 * Runs when the auth Single is disposed and clears the stored emitter, so codes that arrive
 * afterward are dropped.
 */
package app.wxauth

import io.reactivex.functions.Action

internal class AuthCallbackReset(private val self: WxAuthApi) : Action {
    @Throws(Exception::class)
    override fun run() {
        WxAuthApi.setAuthEmitter(self, null)
    }
}
