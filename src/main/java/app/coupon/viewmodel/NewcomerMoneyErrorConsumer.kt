/*
 * When the money fetch fails, logs the throwable, publishes it as the view model's error and shows
 * the server-data error message.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import com.cymerio.coupon.R
import coupon.error.showErrorMsg
import io.reactivex.functions.Consumer

class NewcomerMoneyErrorConsumer(private val viewModel: NewcomerViewModel) :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("NewcomerViewModel", "getCouponMoney", e)
        viewModel.mutableError.value = e
        e.showErrorMsg(R.string.server_data_error)
    }
}
