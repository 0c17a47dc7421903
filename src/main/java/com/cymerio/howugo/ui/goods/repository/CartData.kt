/*
 * One cart entry keyed by spuid and skuid, with a count. Price defaults to zero when it is
 * omitted.
 */
package com.cymerio.howugo.ui.goods.repository

import androidx.annotation.Keep

@Keep
data class CartData(
    val spuid: Int,
    val skuid: Int,
    val count: Int,
    val price: Int = 0
)
