/*
 * Wraps a list of OperationSpuData with has_more and last_cursor integers.
 */
package com.cymerio.howugo.ui.market.model

import androidx.annotation.Keep

@Keep
data class OperationSpuRes (
        val has_more: Int,
        val last_cursor: Int,
        val spulist: List<OperationSpuData>)
