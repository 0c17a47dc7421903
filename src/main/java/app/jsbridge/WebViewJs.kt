/*
 * Runs script in a WebView by posting it to the view's UI thread queue. evalJsCallback wraps a
 * response in a call to the page bridge.
 */
package app.jsbridge

import android.webkit.WebView

// Hands a native response back to the page's JS bridge callback
fun WebView.evalJsCallback(callbackId: String, response: String) {
    // With id cb1 and response ok, this gives
    // javascript:window.LikeJsBridge.receiveCallback('cb1', 'ok');
    val javascript = String.format("javascript:window.LikeJsBridge.receiveCallback('%s', '%s');", callbackId, response)
    evalJs(javascript)
}

fun WebView.evalJs(javascript: String) {
    this.post(EvaluateJsRunnable(this, javascript))
}
