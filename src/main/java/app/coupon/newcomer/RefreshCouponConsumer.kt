/*
 * Logs that a coupon refresh finished; the emitted Int is ignored.
 */
package app.coupon.newcomer

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal object RefreshCouponConsumer : Consumer<Int> {
    override fun accept(result: Int) {
        LogUtils.instance.logInfo("NewcomerServiceImpl", "refreshCoupon")
    }
}
