/*
 * When receiving a coupon fails, logs the throwable under the view model's tag, sets the toast
 * value to null and shows the receive-failed message.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import com.cymerio.coupon.R
import coupon.error.showErrorMsg
import io.reactivex.functions.Consumer

class CouponReceiveErrorConsumer(private val viewModel: CouponViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("CouponViewModel", "receiveNewcomer", e)
        viewModel.mutableToastMessage.value = null
        e.showErrorMsg(R.string.receive_newcomer_coupon_failed)
    }
}
