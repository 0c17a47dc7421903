/*
 * Turns the response into the skuBatchResult flag: a result of 0 gives true, and a null response
 * or any other code gives false.
 */
package app.cart.viewmodel

import com.cymerio.howugo.ui.shopping.model.ResultRes
import io.reactivex.functions.Consumer

internal class SkuBatchSuccessConsumer(private val viewModel:CartViewModel) : Consumer<ResultRes> {
    override fun accept(res: ResultRes?) {
        viewModel.skuBatchResultSource.value = res?.result == 0
    }
}
