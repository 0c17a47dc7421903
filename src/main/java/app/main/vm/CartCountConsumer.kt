/*
 * Logs each fetched cart count and publishes it to the view model; setting value requires the main
 * thread.
 */
package app.main.vm

import app.log.LogUtils
import io.reactivex.functions.Consumer

class CartCountConsumer(
        private val viewModel: AppMainViewModel
): Consumer<Int> {
    override fun accept(count: Int) {
        LogUtils.instance.logDebug(AppMainViewModel.TAG, "queryCartCount $count")
        viewModel.cartCount.value = count
    }
}
