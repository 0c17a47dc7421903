/*
 * Hosts the WeChat SDK callback: handleIntent, on creation or on a new intent, dispatches to onReq
 * or onResp, and the page always finishes after either.
 */
package app.pay2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * The page WeChat opens with the pay response (the app's `wxapi.WXPayEntryActivity`): it hands the
 * result to onPayResult and to the waiting PayApi (through EventBus), then closes.
 */
abstract class AbsWXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null

    abstract fun getAppId(): String

    abstract fun onPayResult(result: PayResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app id comes from the subclass; the true flag asks the SDK to check the signature.
        wxApi = WXAPIFactory.createWXAPI(this, getAppId(), true)
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Kept as the current intent so that getIntent matches what was handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Other response types skip the result and only close the page.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Any errCode other than ERR_OK, including a user cancel, counts as failure.
            val result = PayResult(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errStr)
            onPayResult(result)
            EventBus.getDefault().post(result)
        }
        finish()
    }
}
