/*
 * Logs a Throwable from a coupon-list request under a fixed tag and method label.
 */
package app.order.preview

import app.log.LogUtils

object CouponListErrorLogger : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("PreviewOrderViewModel", "getUserCouponList", t)
    }
}
