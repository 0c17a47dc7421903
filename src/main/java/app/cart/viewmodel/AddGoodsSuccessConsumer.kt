/*
 * Handles an answered add-to-cart request by publishing its isSuccess flag and then starting a
 * fresh cart count load.
 */
package app.cart.viewmodel

import app.log.LogUtils
import com.cymerio.http.CommonResult
import io.reactivex.functions.Consumer

internal class AddGoodsSuccessConsumer(private val viewModel:CartViewModel) : Consumer<CommonResult> {
    override fun accept(result: CommonResult) {
        LogUtils.logDebug(TAG, "addGoods2Cart $result")
        viewModel.addGoodsResultSource.value = result.isSuccess
        // This runs even when isSuccess is false, so the count is reloaded after every answered
        // request.
        viewModel.loadCartCount()
    }

    companion object {
        private const val TAG = "CartViewModel"
    }
}
