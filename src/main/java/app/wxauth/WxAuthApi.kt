/*
 * Bridges the WeChat SDK auth flow to RxJava. register creates and registers the SDK client and
 * subscribes this object to EventBus. authSingle sends a SendAuth request and completes with the
 * code that later arrives as a GetWxCodeEvent in onGetWxCode. Only one emitter is kept, so a new
 * subscription replaces the previous one, and disposing clears it. If register has not been
 * called, api is null, no request is sent and the Single never completes.
 */
package app.wxauth

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.base2.AppConfig
import app.log.LogUtils
import app.wxlogin.GetWxCodeEvent
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WxAuthApi {

    private var api: IWXAPI? = null
    /**
     * The pending subscriber's emitter, set by AuthSubscriber and cleared by AuthCallbackReset.
     */
    private var authEmitter: SingleEmitter<String>? = null

    fun register() {
        api = WXAPIFactory.createWXAPI(AppConfig.appContext, APP_ID, true)
        api?.registerApp(APP_ID)
        EventBus.getDefault().register(this)
        LogUtils.instance.logInfo(TAG, "register ")
    }

    fun unregister() {
        api?.unregisterApp()
        EventBus.getDefault().unregister(this)
        api = null
        LogUtils.instance.logInfo(TAG, "unregister ")
    }

    // Sends an auth request and emits the code delivered later through onGetWxCode.
    fun authSingle(): Single<String> = Single
        .create(AuthSubscriber(this))
        .doOnDispose(AuthCallbackReset(this))

    private fun sendAuthRequest() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "none"
        api?.sendReq(req)
    }

    @Subscribe
    fun onGetWxCode(event: GetWxCodeEvent) {
        // With no pending auth, the code is dropped.
        authEmitter?.onSuccess(event.code)
    }

    companion object {
        private const val TAG = "WxAuthApi"
        private const val APP_ID = "YOUR_WECHAT_APP_ID"

        /**
         * These companion helpers give the package's helper classes access to private members.
         */
        internal fun dispatchAuthRequest(self: WxAuthApi) {
            self.sendAuthRequest()
        }

        internal fun setAuthEmitter(self: WxAuthApi, emitter: SingleEmitter<String>?) {
            self.authEmitter = emitter
        }
    }
}
