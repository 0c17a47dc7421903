/*
 * Turns a fetched coupon model into a toast of its formatted money, for example 1500 becomes
 * "15元". A null model instead publishes a RuntimeException as the error. The model is logged in
 * both cases.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import com.cymerio.component.coupon.CouponModel
import io.reactivex.functions.Consumer

class NewcomerMoneyConsumer(private val viewModel: NewcomerViewModel) :
    Consumer<CouponModel?> {
    override fun accept(model: CouponModel?) {
        if (model != null) {
            viewModel.mutableToastMessage.value =
                viewModel.formatMoney(model.money)
        } else {
            viewModel.mutableError.value = RuntimeException("get newcomer coupon error")
        }
        LogUtils.instance.logInfo("NewcomerViewModel", "getCouponMoney $model")
    }
}
