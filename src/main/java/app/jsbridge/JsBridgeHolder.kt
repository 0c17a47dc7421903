/*
 * Binds a JS method to its page host, exposing the host's context and relaying callbacks to it.
 */
package app.jsbridge

import android.content.Context

/**
 * What a JS method is bound to: the page that called it.
 */
class JsBridgeHolder(val host: JsHost) {

    val context: Context
        get() = host.appContext

    fun callback(callbackId: String, responseJson: String) {
        host.onJsCallback(callbackId, responseJson)
    }
}
