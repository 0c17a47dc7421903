/*
 * One mall's entry in CalcFreightResp: the mall id, its charge and nodevskulist.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep

@Keep
data class MallSkuFreight(
    val mallid: Int,
    val charge: Int,
    val nodevskulist: List<Int>
)
