/*
 * Holds one page of cart items, plus a cursor and a more-pages flag.
 */
package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep

@Keep
data class QueryCartRes(
    val hasMore: Int,
    val lastCursor: Long,
    val cdata: List<QueryCartData>
)
