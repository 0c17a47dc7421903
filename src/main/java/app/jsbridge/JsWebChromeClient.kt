/*
 * Handles browser events for the bridge web view. Most callbacks only log and keep the default
 * behaviour. Page titles go to the view's setTitle2, and load progress goes to an optional
 * listener. A file chooser request stores its callback and starts an activity for result;
 * onActivityResult with REQUEST_CODE later answers that callback once and clears it.
 */
package app.jsbridge

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.content.Intent
import app.log.LogUtils
import app.util.getActivity
import com.cymerio.jsbridge.JsBridgeWebView

/**
 * 处理网页各种事件，进度，标题等等
 */
class JsWebChromeClient(private val webView: JsBridgeWebView) : WebChromeClient(), OnActivityForResult {
    /**
     * Optional receiver for load progress. Nothing is reported until setProgressListener is
     * called, and each later call replaces the listener before it.
     */
    private var progressListener: DeleteConfirmListener? = null

    /**
     * Pending upload callback from onShowFileChooser. It stays set until a matching result
     * arrives, and a new chooser request overwrites it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private fun launchIntent(intent: Intent) {
        // If the view's context yields no activity, no chooser starts and the method returns
        // quietly.
        val activity = webView.context.getActivity() ?: return
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onCloseWindow(window: WebView) {
        super.onCloseWindow(window)
        LogUtils.INSTANCE.logInfo("CustomWebChromeClient", "onCloseWindow ")
    }

    override fun onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt()
        LogUtils.INSTANCE.logInfo("CustomWebChromeClient", "onGeolocationPermissionsHidePrompt ")
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        LogUtils.INSTANCE.logInfo(
            "CustomWebChromeClient",
            "onGeolocationPermissionsShowPrompt $origin"
        )
    }

    /**
     * Returning super's result keeps the WebView's own dialog handling; the confirm and prompt
     * overrides below work the same way.
     */
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        LogUtils.INSTANCE.logInfo("CustomWebChromeClient", "onJsAlert $url")
        return super.onJsAlert(view, url, message, result)

    }

    override fun onJsConfirm(
        view: WebView,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        LogUtils.INSTANCE.logInfo("CustomWebChromeClient", "onJsConfirm $url")
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(
        view: WebView,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        LogUtils.INSTANCE.logInfo("CustomWebChromeClient", "onJsPrompt $url")
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        super.onPermissionRequest(request)
        LogUtils.INSTANCE.logInfo("CustomWebChromeClient", "onPermissionRequest ")
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        LogUtils.INSTANCE.logInfo("CustomWebChromeClient", "onProgressChanged $newProgress")
        // Each value from 0 to 100 is forwarded as it is, for example 100 once the page has
        // loaded.
        progressListener?.onProgress(newProgress)
    }

    override fun onReceivedIcon(view: WebView, icon: Bitmap) {
        super.onReceivedIcon(view, icon)
        LogUtils.INSTANCE.logInfo("CustomWebChromeClient", "onReceivedIcon")
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
        webView.setTitle2(title)
        LogUtils.INSTANCE.logDebug("CustomWebChromeClient", "onReceivedTitle $title")
    }

    override fun onReceivedTouchIconUrl(view: WebView, url: String, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
        LogUtils.INSTANCE.logDebug("CustomWebChromeClient", "onReceivedTouchIconUrl $url")
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // The callback is kept before the intent starts, because the answer arrives later in
        // onActivityResult.
        this.filePathCallback = filePathCallback
        launchIntent(createChooserIntent(fileChooserParams))
        // Returning true tells the WebView the request is handled here, so the stored callback
        // must be answered.
        return true
    }

    private fun createChooserIntent(params: FileChooserParams): Intent {
        // From Lollipop on, the WebView's parameters build the intent; earlier versions fall back
        // to picking any image.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            params.createIntent()
        } else {
            Intent(Intent.ACTION_PICK).apply {
                type = "image/*"
            }
        }
    }

    /**
     * Results with other request codes are ignored. For REQUEST_CODE, a returned Uri is passed on
     * in a one-element array, and a result without data is passed as null, which WebView treats as
     * a cancelled pick.
     */
    override fun onActivityResult(requestCode: Int, data: Intent) {
        if (requestCode == REQUEST_CODE) {
            if (data.data != null) {
                filePathCallback?.onReceiveValue(arrayOf(data.data!!))
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            // Clearing the callback means one chooser request is answered only once.
            filePathCallback = null
        }
    }

    fun setProgressListener(progressListener: DeleteConfirmListener) {
        this.progressListener = progressListener
    }

    companion object {
        /**
         * Request code used both to start the chooser and to recognise its result.
         */
        private const val REQUEST_CODE = 1
    }
}
