/*
 * Logs page loads and handles links with the qianxuan scheme. A link whose authority is navigation
 * is routed in-app through ARouter and is not loaded; every other URL gets the default
 * WebViewClient handling.
 */
package app.jsbridge

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * WebViewClient
 */
class JsWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogUtils.INSTANCE.logInfo("CustomWebViewClient", "onPageFinished $url")
    }

    /**
     * Only logs and defers to super. On newer Android the default implementation passes the URL
     * string to the overload below, so the scheme check still runs.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        LogUtils.INSTANCE.logInfo("CustomWebViewClient", "shouldOverrideUrlLoading ${request.url}")
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogUtils.INSTANCE.logInfo("CustomWebViewClient", "shouldOverrideUrlLoading $url")
        if (url?.startsWith("qianxuan://") == true) {
            // 内部协议处理
            if (Uri.parse(url)?.authority == "navigation") {
                ARouter.getInstance().build(Uri.parse(url)).navigation()
                // Returning true stops the WebView from loading the link itself.
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

}
