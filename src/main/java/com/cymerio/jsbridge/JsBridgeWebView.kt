/*
 * A WebView that exposes native methods to page scripts under the name "androidApi" and passes
 * page requests back to a host UI. Settings, the chrome and page clients, and the JavaScript
 * interface are all set up during construction. setLoadingListener and setNavigatorChangedListener
 * then attach the activity for progress, title and action-bar updates. Registered JsMethods live
 * in jsInterface, and results return to the page through onJsCallback. The interface is removed
 * and disposed when the view leaves its window.
 */
package com.cymerio.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.cymerio.jsbridge.module.ActionBarUi
import app.jsbridge.DeleteConfirmListener
import app.jsbridge.JsBridgeInterface
import app.jsbridge.JsBridgeUi
import app.jsbridge.JsWebChromeClient
import app.jsbridge.JsWebViewClient
import app.jsbridge.OnActivityForResult
import app.jsbridge.evalJsCallback
import app.jsbridge.JsBridgeHolder
import app.jsbridge.JsHost
import app.jsbridge.JsMethod

class JsBridgeWebView : WebView, JsHost, JsBridgeUi, OnActivityForResult {

    constructor(context: Context) : super(wrap(context))

    constructor(context: Context, attrs: AttributeSet) : super(wrap(context), attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(wrap(context), attrs, defStyleAttr)

    override val appContext: Context
        get() = context

    /**
     * Receives title and action-bar changes; while it is null they are dropped.
     */
    private var navigatorListener: JsBridgeUi? = null

    private var loadingListener: DeleteConfirmListener? = null

    // 将js方法交给统一的Dispatcher处理
    private lateinit var jsInterface: JsBridgeInterface

    private var webChromeClient: JsWebChromeClient? = null

    init {
        initSettings()
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    fun initSettings() {
        // Caching is switched off both here and through LOAD_NO_CACHE, so every load goes back to
        // the network.
        this.clearCache(true)
        settings.apply {
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setDomStorageEnabled(true)
            setBlockNetworkImage(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and later, http content is never loaded into an https page.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
        webChromeClient = JsWebChromeClient(this@JsBridgeWebView).also {
            // This runs from init, before any setter can run, so loadingListener is still null
            // here and setLoadingListener attaches it later.
            loadingListener?.let {listener ->
                it.setProgressListener(listener)
            }
        }
        setWebChromeClient(webChromeClient)
        webViewClient = JsWebViewClient()

        jsInterface = JsBridgeInterface(JsBridgeHolder(this@JsBridgeWebView))
        addJavascriptInterface(jsInterface, "androidApi")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeJavascriptInterface("androidApi")
        jsInterface.dispose()
    }

    fun setLoadingListener(loadingListener: DeleteConfirmListener) {
        this.loadingListener = loadingListener
        // Also hands the listener to the chrome client already built in initSettings.
        webChromeClient?.setProgressListener(loadingListener)
    }

    fun setNavigatorChangedListener(navigatorListener: JsBridgeUi) {
        this.navigatorListener = navigatorListener
    }

    fun release() {
        jsInterface.dispose()
    }

    override fun onJsCallback(callbackId: String, responseJson: String) {
        evalJsCallback(callbackId, responseJson)
    }

    fun addJsMethod(jsMethod: JsMethod) {
        jsInterface.registerMethod(jsMethod)
    }

    override fun setTitle2(title: CharSequence) {
        navigatorListener?.setTitle2(title)
    }

    override fun setActionBarUi(actionBarUi: ActionBarUi) {
        navigatorListener?.setActionBarUi(actionBarUi)
    }

    companion object {
        // on API 21 and 22 the WebView is built on a context with a fresh configuration
        fun wrap(context: Context): Context {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP && sdkInt < Build.VERSION_CODES.M) {
                return context.createConfigurationContext(Configuration())
            }
            return context
        }
    }

    /**
     * If there is no chrome client, or it does not take results, the page is reloaded instead of
     * answering the request.
     */
    override fun onActivityResult(requestCode: Int, data: Intent) {
        webChromeClient?.let {
            (it as? OnActivityForResult)?.onActivityResult(requestCode, data)
        }?: reload()
    }

}
