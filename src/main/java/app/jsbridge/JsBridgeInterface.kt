/*
 * Entry point for page JavaScript into native code. Registered JsMethods are bound to the holder
 * and kept in a JsDispatcher, and each invoke is routed by module, method and instance id.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import app.log.LogUtils

/**
 * 支持H5调用原生的类
 */
class JsBridgeInterface(private val holder: JsBridgeHolder) {

    private val dispatcher = JsDispatcher()

    /**
     * Binding comes before registering, so a method never reaches the dispatcher without its
     * holder.
     */
    fun registerMethod(jsMethod: JsMethod) {
        jsMethod.bind(holder)
        dispatcher.register(jsMethod)
    }

    /**
     * Exposed to page script and called by WebView off the UI thread; the page receives the
     * dispatch result as a string.
     */
    @JavascriptInterface
    operator fun invoke(
        moduleName: String,
        method: String,
        instanceId: String?,
        params: String?
    ): String {
        LogUtils.INSTANCE.logDebug("JavascriptInterface", "invoke $moduleName,$method,$instanceId,$params")
        return dispatcher.dispatch(moduleName, method, instanceId, params).toString()
    }

    fun dispose() {
        dispatcher.dispose()
    }

}
