/*
 * Publishes true only when the response's result is 0; a null response or any other code publishes
 * false.
 */
package app.cart.viewmodel

import com.cymerio.howugo.ui.shopping.model.ResultRes
import io.reactivex.functions.Consumer

internal class RemoveSuccessConsumer(private val viewModel:CartViewModel) : Consumer<ResultRes> {
    override fun accept(res: ResultRes?) {
        viewModel.removeResultSource.value = res?.result == 0
    }
}
