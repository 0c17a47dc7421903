/*
 * On a failed page load, clears the published page to null and shows the server-data error message
 * for the throwable.
 */
package app.coupon.viewmodel

import com.cymerio.coupon.R
import coupon.error.showErrorMsg
import io.reactivex.functions.Consumer

class CouponPageErrorConsumer(private val viewModel: CouponViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.mutableReceivedPage.value = null
        e.showErrorMsg(R.string.server_data_error)
    }
}
