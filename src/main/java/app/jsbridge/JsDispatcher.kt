/*
 * Keeps a per-instance map of bridge methods keyed by namespace and name, and turns a method's
 * exceptions into failure answers instead of passing them to the page.
 */
package app.jsbridge

import app.log.LogUtils
import com.cymerio.jsbridge.api.JsResponse

/**
 * Finds the method a page calls by its namespace and name; an unknown one answers failure.
 */
class JsDispatcher {
    private val methods = HashMap<String, JsMethod>()

    fun register(jsMethod: JsMethod) {
        // Registering a second method with the same key replaces the first.
        methods[key(jsMethod.namespace(), jsMethod.methodName())] = jsMethod
    }

    fun dispatch(moduleName: String, method: String, instanceId: String?, params: String?): JsResponse {
        val jsMethod = methods[key(moduleName, method)]
        if (jsMethod == null) {
            LogUtils.logWarn("JsDispatcher", "no js method $moduleName.$method")
            return JsResponse.failure(msg = "no method $moduleName.$method")
        }
        return try {
            jsMethod.call(instanceId, params)
        } catch (e: Exception) {
            LogUtils.logError("JsDispatcher", "js method $moduleName.$method failed", e)
            JsResponse.failure(msg = e.toString())
        }
    }

    /**
     * Disposes every method before clearing; for BaseJsFunction this also drops its holder.
     */
    fun dispose() {
        methods.values.forEach { it.dispose() }
        methods.clear()
    }

    /**
     * For example, share and reportShare give share.reportShare.
     */
    private fun key(moduleName: String, method: String) = "$moduleName.$method"
}
