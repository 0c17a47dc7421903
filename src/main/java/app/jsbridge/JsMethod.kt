/*
 * Contract for bridge methods: JsDispatcher keys each by namespace and methodName, and dispose
 * releases the binding.
 */
package app.jsbridge

import com.cymerio.jsbridge.api.JsResponse

/**
 * A native method that pages call as namespace.methodName.
 */
interface JsMethod {
    fun namespace(): String

    fun methodName(): String

    /**
     * Gives the method its page before any call.
     */
    fun bind(holder: JsBridgeHolder)

    /**
     * Runs the method for the page; the page also gets the answer through its callback when it
     * gave a callback id.
     */
    fun call(callbackId: String?, params: String?): JsResponse

    fun dispose()
}
