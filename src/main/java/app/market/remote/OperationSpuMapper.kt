/*
 * Unwraps an OperationSpuRes to its spulist, turning the operation SPU response into a plain list
 * for callers.
 */
package app.market.remote

import com.cymerio.howugo.ui.market.model.OperationSpuData
import com.cymerio.howugo.ui.market.model.OperationSpuRes
import io.reactivex.functions.Function

object OperationSpuMapper : Function<OperationSpuRes, List<OperationSpuData>> {
    override fun apply(it: OperationSpuRes) = it.spulist
}
