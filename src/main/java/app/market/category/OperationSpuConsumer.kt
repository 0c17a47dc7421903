/*
 * Posts the operation goods result to operationData after an unchecked cast to a list of
 * OperationSpuData.
 */
package app.market.category

import com.cymerio.howugo.ui.market.model.OperationSpuData
import io.reactivex.functions.Consumer

class OperationSpuConsumer(
    private val viewModel: GoodsViewModel
) : Consumer<Any> {
    override fun accept(list: Any) {
        viewModel.operationData.postValue(list as List<OperationSpuData>)
    }
}
