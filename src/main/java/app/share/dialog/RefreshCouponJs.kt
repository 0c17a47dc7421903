/*
 * Exposes a JavaScript bridge call named refreshCoupon in the coupon namespace. On each call it
 * logs the arguments, asks the router-provided coupon service to refresh the newcomer coupon, and
 * returns data 0 without reading name or data.
 */
package app.share.dialog

import app.jsbridge.BaseJsFunction
import app.log.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.cymerio.component.coupon.ICouponService
import com.cymerio.jsbridge.api.JsResponse

class RefreshCouponJs : BaseJsFunction() {
    override fun methodName(): String = "refreshCoupon"

    override fun invoke(name: String, data: String): JsResponse {
        LogUtils.instance.logDebug("CouponJs", "invoke refreshCoupon $name $data")
        ARouter.getInstance().navigation(ICouponService::class.java).refreshNewcomerCoupon()
        return JsResponse.fromData(0)
    }

    override fun namespace() = "coupon"

}
