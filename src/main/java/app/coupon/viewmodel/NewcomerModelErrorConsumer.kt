/*
 * On a failed model fetch, posts null as the model and shows the server-data error message.
 */
package app.coupon.viewmodel

import com.cymerio.coupon.R
import coupon.error.showErrorMsg
import io.reactivex.functions.Consumer

class NewcomerModelErrorConsumer(private val viewModel: NewcomerViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.mutableCouponModel.postValue(null)
        e.showErrorMsg(R.string.server_data_error)
    }
}
