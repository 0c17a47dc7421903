/*
 * Receives callbacks from the WeChat SDK. onCreate hands the launching intent to an IWXAPI, which
 * calls back onReq or onResp on this activity. Auth codes and share results are posted on the
 * default EventBus, and the activity then finishes.
 */
package com.cymerio.howugo.wxapi

import android.app.Activity
import android.os.Bundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.log.LogUtils
import wechat.share.WxShareEvent
import app.wxlogin.GetWxCodeEvent

import org.greenrobot.eventbus.EventBus

/**
 * 用于接收WX消息透传的页面
 *
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    @JvmField
    var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh API instance is made per launch; any throwable from handleIntent is logged
        // instead of ending creation.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true)
        try {
            wxApi?.handleIntent(intent, this)
        } catch (e: Throwable) {
            LogUtils.instance.logError(TAG, "onCreate ", e)
        }
    }

    /**
     * Requests are only logged by type, then the activity closes.
     */
    override fun onReq(req: BaseReq) {
        LogUtils.instance.logInfo(TAG, "onReq ${req.type}")
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Type 1 is handled as an authorization response; a null code posts no GetWxCodeEvent at
        // all.
        if (resp.type == 1) {
            resp as SendAuth.Resp
            val code = resp.code
            // 授权码属于凭据，只记录是否拿到
            LogUtils.instance.logDebug(TAG, "onResp get code:${code != null}")
            code?.let {
                EventBus.getDefault().post(GetWxCodeEvent(code))
            }
        } else if (resp.type == 2) {
            LogUtils.instance.logDebug(TAG, "onResp get transaction:${resp.transaction}")
            EventBus.getDefault().post(WxShareEvent(resp.transaction, resp.errCode, resp.errStr))
        }
        // Each response path ends the activity; the next log line still runs after finish.
        finish()
        LogUtils.instance.logInfo(TAG, "onResp ${resp.errCode}")
    }

    companion object {
        private const val TAG = "WXEntryActivity"
    }
}
