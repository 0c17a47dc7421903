/*
 * Failure handler for the newcomer coupon amount request: stores -1 in highPriceData as a failure
 * marker, then logs the error without showing a message.
 */
package app.goods.detail.ui

import app.log.LogUtils
import io.reactivex.functions.Consumer

class NewcomerCouponErrorConsumer constructor(
    private val viewModel: GoodsDetailsViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        viewModel.highPriceData.value = -1
        LogUtils.instance.logError("GoodsDetailsViewModel", "getNewcomerCoupon", error)
    }
}
