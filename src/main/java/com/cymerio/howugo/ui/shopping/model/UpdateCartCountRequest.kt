/*
 * Pairs a SKU id with a cart quantity for an update request.
 */
package com.cymerio.howugo.ui.shopping.model

import androidx.annotation.Keep

@Keep
data class UpdateCartCountRequest(
    val skuid: Int,// sku id
    val count: Int// sku数量
)
