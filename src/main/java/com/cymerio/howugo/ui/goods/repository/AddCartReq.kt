/*
 * Request body that carries the cart entries to add in one call.
 */
package com.cymerio.howugo.ui.goods.repository

import androidx.annotation.Keep

@Keep
data class AddCartReq(
    val cdata: List<CartData>
)
