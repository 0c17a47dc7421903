/*
 * When the receive-status request fails, clears the coupon list to null, shows the server-data
 * error message and logs the throwable.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import com.cymerio.coupon.R
import coupon.error.showErrorMsg
import io.reactivex.functions.Consumer

class CouponStatusErrorConsumer(private val viewModel: CouponViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.mutableCoupons.value = null
        e.showErrorMsg(R.string.server_data_error)
        LogUtils.instance.logError("CouponViewModel", "getCouponsStatus", e)
    }
}
