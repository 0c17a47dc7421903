package app.jsbridge

import android.webkit.WebView
import org.json.JSONObject

// Hands a native response back to the page's JS bridge callback
fun WebView.evalJsCallback(callbackId: String, response: String) {
    val javascript = String.format("javascript:window.LikeJsBridge.receiveCallback('%s', '%s');", jsQuoted(callbackId), jsQuoted(response))
    evalJs(javascript)
}

// Escapes a value for a single-quoted JS string literal, so that the page receives it unchanged
private fun jsQuoted(value: String) = JSONObject.quote(value).let { it.substring(1, it.length - 1) }.replace("'", "\\'")

fun WebView.evalJs(javascript: String) {
    this.post(EvaluateJsRunnable(this, javascript))
}
