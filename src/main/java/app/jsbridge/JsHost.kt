/*
 * Implemented by the page container; JsBridgeHolder reads its context and forwards callbacks to
 * onJsCallback.
 */
package app.jsbridge

import android.content.Context

/**
 * The page side of the bridge: where native answers go back to the page.
 */
interface JsHost {
    val appContext: Context

    /**
     * Hands the answer to the call identified by callbackId back to the page.
     */
    fun onJsCallback(callbackId: String, responseJson: String)
}
