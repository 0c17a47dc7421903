/*
 * Logs an error thrown during a coupon refresh under the NewcomerServiceImpl tag.
 */
package app.coupon.newcomer

import app.log.LogUtils
import io.reactivex.functions.Consumer

internal object RefreshCouponErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("NewcomerServiceImpl", "refreshCoupon", e)
    }
}
