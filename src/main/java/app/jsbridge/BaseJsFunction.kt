/*
 * Base for synchronous bridge methods: call runs invoke and also pushes the answer through the
 * bound holder when the page passed a callback id.
 */
package app.jsbridge

import com.cymerio.jsbridge.api.JsResponse

/**
 * A JS method that answers at once: invoke gets the method name and the page's data.
 */
abstract class BaseJsFunction : JsMethod {
    /**
     * Null before bind and after dispose; callbacks are then skipped.
     */
    protected var holder: JsBridgeHolder? = null

    abstract fun invoke(name: String, data: String): JsResponse

    override fun bind(holder: JsBridgeHolder) {
        this.holder = holder
    }

    override fun call(callbackId: String?, params: String?): JsResponse {
        val response = invoke(methodName(), params ?: "")
        if (!callbackId.isNullOrEmpty()) {
            holder?.callback(callbackId, response.toString())
        }
        return response
    }

    override fun dispose() {
        holder = null
    }
}
