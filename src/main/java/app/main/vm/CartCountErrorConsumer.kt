/*
 * When a cart-count fetch fails, this logs the error and toasts its message or the load-failure
 * string, then resets the count to zero.
 */
package app.main.vm

import app.error2.showErrorMsg
import app.log.LogUtils
import com.cymerio.howugo.R
import io.reactivex.functions.Consumer

class CartCountErrorConsumer(
        private val viewModel: AppMainViewModel
): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.instance.logError(AppMainViewModel.TAG, "queryCartCount", e)
        e.showErrorMsg(R.string.load_fail)
        viewModel.cartCount.value = 0
    }
}
