/*
 * Wraps the WeChat SDK to share mini programs as Singles. Each share sends a request tagged with a
 * fresh transaction id and parks its emitter in pendingRequests. The SDK response arrives on
 * EventBus as a WxShareEvent and is matched back by transaction. register must run before sharing,
 * and unregister after.
 */
package wechat.share

import android.graphics.Bitmap
import app.base2.AppConfig
import app.image.getByteArray
import app.log.LogUtils
import app.text.empty
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.UUID

class WxAuthApi {
    internal var wxApi: IWXAPI? = null
    /**
     * Keyed by transaction id; an entry lives from a successful send until its response arrives.
     */
    internal var pendingRequests: MutableMap<String, SingleEmitter<WxShareEvent>> = mutableMapOf()

    @Subscribe
    fun onGotWxResp(event: WxShareEvent) {
        // Responses with no matching transaction are ignored; a matched emitter gets the event,
        // error codes included, and is then removed.
        pendingRequests[event.transaction]?.onSuccess(event)
        pendingRequests.remove(event.transaction)
    }

    /**
     * Must be called before sharing: with wxApi null the request is not sent and the Single
     * fails.
     */
    fun register() {
        wxApi = WXAPIFactory.createWXAPI(AppConfig.appContext, APP_ID, true)
        wxApi?.registerApp(APP_ID)
        EventBus.getDefault().register(this)
        LogUtils.logDebug(TAG, "register ")
    }

    fun unregister() {
        EventBus.getDefault().unregister(this)
        wxApi?.unregisterApp()
        wxApi = null
        LogUtils.logDebug(TAG, "unregister ")
    }

    /**
     * Nothing is sent until subscription, and each subscription builds a new request with its own
     * transaction id.
     */
    fun shareMiniProgram(
        miniProgramObj: WXMiniProgramObject,
        title: String = String.empty(),
        description: String = String.empty(),
        bitmap: Bitmap
    ): Single<WxShareEvent> = Single.create(
        MiniProgramShareSubscriber(
            this,
            miniProgramObj,
            title,
            description,
            bitmap
        )
    )

    internal fun newTransactionId(): String = UUID.randomUUID().toString()

    internal fun compressBitmap(bitmap: Bitmap): ByteArray =
        bitmap.getByteArray(Bitmap.CompressFormat.JPEG, 131072L)

    companion object {
        private const val TAG = "WxAuthApi"
        private const val APP_ID = "YOUR_WECHAT_APP_ID"
    }
}
