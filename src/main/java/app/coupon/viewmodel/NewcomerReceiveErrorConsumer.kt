/*
 * When receiving the newcomer coupon fails, logs the throwable, publishes it as the error and
 * shows the receive-failed message.
 */
package app.coupon.viewmodel

import app.log.LogUtils
import com.cymerio.coupon.R
import coupon.error.showErrorMsg
import io.reactivex.functions.Consumer

class NewcomerReceiveErrorConsumer(private val viewModel: NewcomerViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError("NewcomerViewModel", "receiveNewcomer", e)
        viewModel.mutableError.value = e
        e.showErrorMsg(R.string.receive_newcomer_coupon_failed)
    }
}
