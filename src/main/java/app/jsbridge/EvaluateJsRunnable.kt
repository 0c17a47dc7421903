/*
 * Runs a script in a WebView. From KitKat on it uses evaluateJavascript and ignores the result;
 * before that it loads the script as a URL, which needs a javascript: prefix.
 */
package app.jsbridge

import android.os.Build
import android.webkit.WebView

class EvaluateJsRunnable(private val webView: WebView, private val script: String) : Runnable {

    override fun run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null)
        } else {
            webView.loadUrl(script);
        }
    }

}
