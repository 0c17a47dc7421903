/*
 * Publishes true to updateSkuResult only when the response's result is 0; a null response or any
 * other code gives false.
 */
package app.cart.viewmodel

import com.cymerio.howugo.ui.shopping.model.ResultRes
import io.reactivex.functions.Consumer

internal class UpdateSkuConsumer(private val viewModel:CartViewModel) : Consumer<ResultRes> {
    override fun accept(res: ResultRes?) {
        viewModel.updateSkuResultSource.value = res?.result==0
    }
}
