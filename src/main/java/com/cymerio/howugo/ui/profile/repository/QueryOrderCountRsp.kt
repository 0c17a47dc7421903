/*
 * Response with order counts per integer key plus a refund count, merged by getNumberMap into one
 * ArrayMap.
 */
package com.cymerio.howugo.ui.profile.repository

import android.util.ArrayMap
import androidx.annotation.Keep

@Keep
data class QueryOrderCountRsp(val orders: Map<Int, Int>, val refundOrders: Int) {

    fun getNumberMap(): ArrayMap<Int, Int> {
        val map = ArrayMap<Int, Int>()
        orders.entries.forEach {
            map[it.key] = it.value
        }
        // Written last, so it replaces any key 4 copied from orders.
        map[4] = refundOrders
        return map
    }

}
