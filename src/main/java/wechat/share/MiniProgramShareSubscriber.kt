package wechat.share

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * 分享小程序信息
 */
class MiniProgramShareSubscriber(
    private val owner: WxAuthApi,
    private val miniProgramObj: WXMiniProgramObject,
    private val title: String,
    private val desc: String,
    private val thumbNail: Bitmap
) : SingleOnSubscribe<WxShareEvent> {

    override fun subscribe(emitter: SingleEmitter<WxShareEvent>) {
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = desc
        val bytes: ByteArray = owner.compressBitmap(thumbNail)
        msg.thumbData = bytes

        val req = SendMessageToWX.Req()
        // The same transaction id is later used to match the response event.
        req.transaction = owner.newTransactionId()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession // target scene to share to wxSceneSession
        // The emitter is registered after sendReq; a response delivered synchronously before this
        // line would find no pending entry.
        val sent = owner.wxApi?.sendReq(req) ?: false
        if (!sent) {
            emitter.onError(IllegalStateException("WeChat share request could not be sent"))
            return
        }
        // The Single completes only when a WxShareEvent with this transaction arrives; it errors
        // from here only when the request could not be sent.
        owner.pendingRequests[req.transaction] = emitter
    }

}
