/*
 * On a goods-list failure, logs the throwable and posts null, so observers see the list as absent.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import io.reactivex.functions.Consumer

class GoodsListErrorConsumer(private val viewModel: NewcomerViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("NewcomerViewModel", "getCouponGoods", e)
        viewModel.mutableGoodsList.postValue(null)
    }
}
