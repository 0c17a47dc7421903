/*
 * Starts WeChat and Alipay payments and exposes each as an Observable with one result. A WeChat
 * payment keeps its emitter in pendingWxPay until the EventBus result arrives, so only one can
 * wait at a time; Alipay blocks on PayTask and needs the activity set by register.
 */
package app.pay2

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Pays through the WeChat SDK and the Alipay SDK. register(activity) must run before paying;
 * the WeChat result comes back through WXPayEntryActivity (AbsWXPayEntryActivity), which posts
 * it on EventBus.
 */
class PayApi(private val appId: String) {
    private var activity: Activity? = null
    private var wxApi: IWXAPI? = null
    /**
     * Emitter of the WeChat payment still waiting; a newer wxPay replaces it, leaving the older
     * one without a result.
     */
    private var pendingWxPay: ObservableEmitter<PayResult>? = null

    fun register(activity: Activity) {
        this.activity = activity
        wxApi = WXAPIFactory.createWXAPI(activity.applicationContext, appId, true)
        wxApi?.registerApp(appId)
        // Guarded so that calling register again with a new activity does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Once the api is dropped, a later wxPay fails at once until register runs again.
        wxApi?.unregisterApp()
        wxApi = null
        activity = null
    }

    /**
     * Sent by AbsWXPayEntryActivity when WeChat returns the pay response.
     */
    @Subscribe
    fun onWxPayResult(result: PayResult) {
        // A result that arrives with nothing waiting is dropped.
        pendingWxPay?.run {
            onNext(result)
            onComplete()
        }
        pendingWxPay = null
    }

    /**
     * params holds the keys of PayOrderResponse.getWxPayParam(); emits once, when WeChat answers,
     * or at once with a failure when the request cannot be sent.
     */
    fun wxPay(params: Map<String, String>): Observable<PayResult> = Observable.create { emitter ->
        val req = PayReq().apply {
            appId = params["appId"]
            partnerId = params["partnerId"]
            prepayId = params["prepayId"]
            packageValue = params["packageValue"]
            nonceStr = params["nonceStr"]
            timeStamp = params["timeStamp"]
            sign = params["sign"]
        }
        pendingWxPay = emitter
        // A false return, or a null api because register never ran, fails at once with a null
        // message.
        if (wxApi?.sendReq(req) != true) {
            pendingWxPay = null
            emitter.onNext(PayResult(false, null))
            emitter.onComplete()
        }
    }

    /**
     * orderInfo is the signed Alipay order string; PayTask blocks, so this runs on the caller's
     * (io) thread. Result status 9000 is a successful payment.
     */
    fun aliPay(orderInfo: String): Observable<PayResult> = Observable.fromCallable {
        // Without a registered activity the payment fails without calling Alipay.
        val payActivity = activity ?: return@fromCallable PayResult(false, null)
        val result = PayTask(payActivity).payV2(orderInfo, true)
        // The status is compared as text; memo becomes the message.
        PayResult(result["resultStatus"] == "9000", result["memo"])
    }
}
