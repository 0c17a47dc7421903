package app.market.remote

import com.cymerio.howugo.ui.market.model.OperationSpuData
import com.cymerio.howugo.ui.market.model.OperationSpuRes
import f.a.d.e_2

/**
 * Reduces the response to its spulist entries.
 */
object OperationSpuMapper : e_2<OperationSpuRes, List<OperationSpuData>> {
    override fun apply(it: OperationSpuRes) = it.spulist
}
