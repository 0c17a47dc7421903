/*
 * One mall's entry in a freight request: the mall id plus its SKU ids as strings.
 */
package com.cymerio.howugo.ui.order.repository

import androidx.annotation.Keep

@Keep
data class FreightMallSku(
    val mallid: Int,
    val skuidlist: List<String>
)
