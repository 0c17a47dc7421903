/*
 * Shared error handler for the coupon-status request: logs the failure, then passes it to
 * showErrorMsg with the network-request-failure string.
 */
package app.goods.detail.ui

import app.error2.showErrorMsg
import app.log.LogUtils
import io.reactivex.functions.Consumer

object CouponErrorConsumer: Consumer<Throwable> {

    override fun accept(error: Throwable) {
        LogUtils.instance.logError("GoodsDetailsViewModel", "getCouponDataList ", error)
        error.showErrorMsg(R.string.frame_network_request_fail)
    }
}
