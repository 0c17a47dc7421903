/*
 * Logs failures of the best-coupon strategy request; the view model's coupon map is left
 * unchanged.
 */
package app.order.preview

import app.log.LogUtils
import io.reactivex.functions.Consumer

object BestCouponErrorConsumer:Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.instance.logError("PreviewOrderViewModel", "getBestCouponStrategy", t)
    }
}
