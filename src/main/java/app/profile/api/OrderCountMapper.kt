/*
 * Rx mapping function that turns an order count response into its integer-keyed count map through
 * getNumberMap.
 */
package app.profile.api

import android.util.ArrayMap
import com.cymerio.howugo.ui.profile.repository.QueryOrderCountRsp
import io.reactivex.functions.Function

internal object OrderCountMapper : Function<QueryOrderCountRsp, ArrayMap<Int, Int>> {
    override fun apply(it: QueryOrderCountRsp): ArrayMap<Int, Int> {
        return it.getNumberMap()
    }

}
