/*
 * Freight quote response with helpers that flatten every entry's nodevskulist, look up one mall's
 * charge and sum all charges.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep

@Keep
data class CalcFreightResp(val chargelist: List<MallSkuFreight>) {
    val disableSkuIds: List<Int>
        get() {
            val ret = ArrayList<Int>()
            chargelist.forEach {
                ret.addAll(it.nodevskulist)
            }
            return ret
        }

    fun getFreight(mallid: Int): Int {
        // Returns -1 when no entry has that mall id; with duplicate ids, the first match wins.
        return chargelist.firstOrNull { it.mallid == mallid }?.charge ?: -1
    }

    val total: Int
    get() {
        // An empty chargelist gives a total of 0.
        var sum = 0
        chargelist.forEach {
            sum += it.charge
        }
        return sum
    }
}
